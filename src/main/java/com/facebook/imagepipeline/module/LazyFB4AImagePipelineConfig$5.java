package com.facebook.imagepipeline.module;

import com.facebook.common.internal.Supplier;

class LazyFB4AImagePipelineConfig$5 implements Supplier {
    final LazyFB4AImagePipelineConfig config;
    final Boolean val$value;

    LazyFB4AImagePipelineConfig$5(LazyFB4AImagePipelineConfig this$0, Boolean bool) {
        this.config = this$0;
        this.val$value = bool;
    }

    @Override
    public Object get() {
        // Returns the value captured when n() ran; it never changes afterwards.
        return this.val$value;
    }
}
