package com.facebook.imagepipeline.instrumentation;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class fb4a_images_perf_2019h2 {
    public static final long c = 3037673670589829306L;
    public static final long d = 623016190307079915L;
  }

  public static final class fb4a_startup_render_h2_2023 {
    public static final long e = 4214559590276082456L;
  }
}
