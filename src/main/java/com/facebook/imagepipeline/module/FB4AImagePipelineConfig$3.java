package com.facebook.imagepipeline.module;

import com.facebook.common.internal.Supplier;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule;

class FB4AImagePipelineConfig$3 implements Supplier {
  final FB4AImagePipelineConfig config;

  FB4AImagePipelineConfig$3(final FB4AImagePipelineConfig config) {
    this.config = config;
  }

  @Override
  public final Object get() {
    // This matches the primary experiment supplier but reads the secondary flag. The lookup runs
    // on every get() with no caching here.
    return ((MobileConfig)FbInjector.get(2, MobileConfigFactoryModule.UL_id.MOBILE_CONFIG, config.$ul_mInjectionContext)).getBoolean(MC.android_image_pipeline.secondary_experiment_enabled);
  }
}
