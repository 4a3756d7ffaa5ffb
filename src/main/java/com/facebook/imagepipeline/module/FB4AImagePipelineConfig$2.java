package com.facebook.imagepipeline.module;

import com.facebook.common.internal.Supplier;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule;

class FB4AImagePipelineConfig$2 implements Supplier {
  final FB4AImagePipelineConfig config;

  FB4AImagePipelineConfig$2(final FB4AImagePipelineConfig config) {
    this.config = config;
  }

  @Override
  public final Object get() {
    // The MobileConfig lookup and the flag read run on every get(), and nothing is cached in this
    // class.
    return ((MobileConfig)FbInjector.get(2, MobileConfigFactoryModule.UL_id.MOBILE_CONFIG, config.$ul_mInjectionContext)).getBoolean(MC.android_image_pipeline.experiment_enabled);
  }
}
