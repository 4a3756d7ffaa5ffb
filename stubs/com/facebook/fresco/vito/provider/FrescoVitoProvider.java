// Stand-in for the image library's process-wide holder of the image-view implementation (controller, prefetcher, pipeline, config).
package com.facebook.fresco.vito.provider;

import com.facebook.fresco.vito.core.FrescoController2;
import com.facebook.fresco.vito.core.FrescoVitoConfig;
import com.facebook.fresco.vito.core.FrescoVitoPrefetcher;
import com.facebook.fresco.vito.core.VitoImagePipeline;

import javax.annotation.Nullable;

public final class FrescoVitoProvider {

  public interface Implementation {
    FrescoController2 a();

    FrescoVitoPrefetcher b();

    VitoImagePipeline c();

    FrescoVitoConfig d();
  }

  @Nullable private static Implementation implementation;

  private FrescoVitoProvider() {}

  public static synchronized void a(Implementation impl) {
    implementation = impl;
  }

  public static synchronized FrescoController2 a() {
    return get().a();
  }

  public static synchronized FrescoVitoPrefetcher b() {
    return get().b();
  }

  public static synchronized VitoImagePipeline c() {
    return get().c();
  }

  public static synchronized FrescoVitoConfig d() {
    return get().d();
  }

  private static Implementation get() {
    if (implementation == null) {
      throw new IllegalStateException("FrescoVitoProvider has no implementation set");
    }
    return implementation;
  }
}
