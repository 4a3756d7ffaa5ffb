package com.facebook.imagepipeline.module;

import com.facebook.common.internal.Supplier;

class LazyFB4AImagePipelineConfig$2 implements Supplier {
    final LazyFB4AImagePipelineConfig config;

    LazyFB4AImagePipelineConfig$2(LazyFB4AImagePipelineConfig config) {
        this.config = config;
    }

    @Override
    public Object get() {
        // Delegates on each get(), so the value follows experimentsConfig rather than build time.
        return this.config.experimentsConfig.get().h();
    }
}
