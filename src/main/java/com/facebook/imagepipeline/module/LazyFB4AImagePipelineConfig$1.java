package com.facebook.imagepipeline.module;

import com.facebook.common.internal.Supplier;

class LazyFB4AImagePipelineConfig$1 implements Supplier {
    final LazyFB4AImagePipelineConfig config;

    LazyFB4AImagePipelineConfig$1(LazyFB4AImagePipelineConfig config) {
        this.config = config;
    }

    @Override
    public Object get() {
        // Reread on each get(). The boolean is autoboxed to fit the raw Supplier.
        return this.config.mobileConfig.get().getBoolean(MC.android_image_pipeline.d);
    }
}
