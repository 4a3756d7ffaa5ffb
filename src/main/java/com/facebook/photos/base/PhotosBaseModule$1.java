package com.facebook.photos.base;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.photos.base.analytics.efficiency.ImageFetchEfficiencySampler;

/**
 * Samples about 1 in 200 requests, assuming hash codes spread evenly. A negative hash still
 * qualifies when its remainder is 0, e.g. -400 % 200 == 0.
 */
class PhotosBaseModule$1 implements ImageFetchEfficiencySampler {
    @Override
    public final boolean shouldSample(ImageRequest imageRequest) {
        return imageRequest.hashCode() % 200 == 0;
    }
}
