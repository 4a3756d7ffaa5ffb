// Stand-in for the image library's default image-view implementation over one image pipeline (controller, prefetcher, view pipeline, config).
package com.facebook.fresco.vito.provider.impl;

import android.content.Context;

import com.facebook.fresco.ui.common.ImagePerfDataListener;
import com.facebook.fresco.vito.core.FrescoController2;
import com.facebook.fresco.vito.core.FrescoVitoConfig;
import com.facebook.fresco.vito.core.FrescoVitoPrefetcher;
import com.facebook.fresco.vito.core.VitoImagePipeline;
import com.facebook.fresco.vito.core.impl.ImagePipelineUtilsImpl;
import com.facebook.fresco.vito.core.impl.VitoImagePipelineImpl;
import com.facebook.fresco.vito.provider.FrescoVitoProvider;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.react.modules.fresco.FrescoModule;

import javax.annotation.Nullable;

public class DefaultFrescoVitoProvider implements FrescoVitoProvider.Implementation {
  private final FrescoController2 controller;
  private final FrescoVitoPrefetcher prefetcher;
  private final VitoImagePipeline vitoImagePipeline;
  private final FrescoVitoConfig config;

  public DefaultFrescoVitoProvider(ImagePipeline imagePipeline, FrescoVitoConfig config) {
    this(imagePipeline, config, null);
  }

  /** Loads that bring no perf data listener of their own report to the given one. */
  public DefaultFrescoVitoProvider(
      ImagePipeline imagePipeline,
      FrescoVitoConfig config,
      @Nullable ImagePerfDataListener perfDataListener) {
    this.controller = () -> perfDataListener;
    this.prefetcher = new DefaultFrescoVitoPrefetcher(imagePipeline);
    this.vitoImagePipeline = new VitoImagePipelineImpl(imagePipeline, new ImagePipelineUtilsImpl());
    this.config = config;
  }

  /** Over the React Native image pipeline when it is set up, else over a pipeline of its own. */
  public static DefaultFrescoVitoProvider create(
      Context application, @Nullable ImagePerfDataListener perfDataListener) {
    ImagePipeline imagePipeline = FrescoModule.getImagePipeline();
    if (imagePipeline == null) {
      imagePipeline = new ImagePipeline(ImagePipelineConfig.newBuilder(application).build());
    }
    return new DefaultFrescoVitoProvider(imagePipeline, new DefaultFrescoVitoConfig(), perfDataListener);
  }

  @Override
  public FrescoController2 getController() {
    return controller;
  }

  @Override
  public FrescoVitoPrefetcher getPrefetcher() {
    return prefetcher;
  }

  @Override
  public VitoImagePipeline getImagePipeline() {
    return vitoImagePipeline;
  }

  @Override
  public FrescoVitoConfig getConfig() {
    return config;
  }
}
