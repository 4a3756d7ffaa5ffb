package com.facebook.fos.headersv2.fb4aorca;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_fos_headers {
    public static final long logging_sample_rate = 2031996288493443871L;
  }

  public static final class fb4a_orca_use_zero_headers_v2 {
    public static final long enabled = 1298640645109654909L;
  }

  public static final class sessionless_android_headersv2_fb4aorca {
    public static final long messenger_enabled = 3647324618752092880L;
  }
}
