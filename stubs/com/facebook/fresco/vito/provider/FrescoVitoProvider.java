// Stand-in for the image library's process-wide holder of the image-view implementation (controller, prefetcher, pipeline, config).
package com.facebook.fresco.vito.provider;

import com.facebook.fresco.vito.core.FrescoController2;
import com.facebook.fresco.vito.core.FrescoVitoConfig;
import com.facebook.fresco.vito.core.FrescoVitoPrefetcher;
import com.facebook.fresco.vito.core.VitoImagePipeline;

import javax.annotation.Nullable;

public final class FrescoVitoProvider {

  public interface Implementation {
    FrescoController2 getController();

    FrescoVitoPrefetcher getPrefetcher();

    VitoImagePipeline getImagePipeline();

    FrescoVitoConfig getConfig();
  }

  @Nullable private static Implementation implementation;

  private FrescoVitoProvider() {}

  public static synchronized void setImplementation(Implementation impl) {
    implementation = impl;
  }

  public static synchronized FrescoController2 getController() {
    return get().getController();
  }

  public static synchronized FrescoVitoPrefetcher getPrefetcher() {
    return get().getPrefetcher();
  }

  public static synchronized VitoImagePipeline getImagePipeline() {
    return get().getImagePipeline();
  }

  public static synchronized FrescoVitoConfig getConfig() {
    return get().getConfig();
  }

  private static Implementation get() {
    if (implementation == null) {
      throw new IllegalStateException("FrescoVitoProvider has no implementation set");
    }
    return implementation;
  }
}
