package com.facebook.imagepipeline.module;

import com.facebook.common.internal.Supplier;

class FB4AImagePipelineConfig$1 implements Supplier {

  final FB4AImagePipelineConfig config;

  FB4AImagePipelineConfig$1(final FB4AImagePipelineConfig config) {
    this.config = config;
  }

  @Override
  public final Object get() {
    // Inverted: this is true only when the Dialtone photo feature flag is false.
    return !config.dialtonePhotoFeatureEnabled.get().booleanValue();
  }
}
