package com.facebook.photos.base;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.photos.base.analytics.efficiency.ImageFetchEfficiencySampler;

class PhotosBaseModule$2 implements ImageFetchEfficiencySampler {
    final MobileConfig mobileConfig;

    PhotosBaseModule$2(MobileConfig mobileConfig) {
        this.mobileConfig = mobileConfig;
    }

    @Override
    public final boolean shouldSample(ImageRequest imageRequest) {
        // The rate is read on every call, not captured at construction, and 200 is the getInt
        // fallback. It must not be 0, because % by zero throws ArithmeticException. A rate of 1
        // samples every request.
        return imageRequest.hashCode() % this.mobileConfig.getInt(MC.android_image_efficiency_logging.sample_rate, 200) == 0;
    }
}
