package com.facebook.imagepipeline.module;

import com.facebook.common.internal.Supplier;
import com.facebook.inject.Lazy;

class LazyFB4AImagePipelineConfig$4 implements Supplier {
    final LazyFB4AImagePipelineConfig config;
    final Lazy val$lazyFlag;

    LazyFB4AImagePipelineConfig$4(LazyFB4AImagePipelineConfig this$0, Lazy lazy) {
        this.config = this$0;
        this.val$lazyFlag = lazy;
    }

    @Override
    public Object get() {
        // Resolves the flag on every get() and returns its negation. A null flag would fail on
        // unboxing.
        return Boolean.valueOf(!((Boolean) this.val$lazyFlag.get()).booleanValue());
    }
}
