package com.facebook.fresco.vito.internal;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_fresco_vito {
    public static final long use_fb_decode_options_provider = 4436368473439986283L;
  }

  public static final class android_fresco_vito_config {
    public static final long image_perf_logging = 3678744082012036668L;
    public static final long use_kfresco_controller = 3753115629404348329L;
  }

  public static final class fbandroid_optimal_image_variant_framework {
    public static final long enable_optimal_variant = 1331508500889473141L;
  }
}
