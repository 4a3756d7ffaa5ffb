package com.lorletix.twilight.data;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class oculus_mobile_core {
    public static final long aP = 923456597393604842L;
    public static final long feedQueryPrefetchEnabled = 1958560887852762325L;
  }

  public static final class oculus_performance_optimization {
    public static final long A = 2836039493456840848L;
    public static final long c = 2924515760575929901L;
    public static final long e = 2364504121547844866L;
    public static final long n = 2242416151894904702L;
  }

  public static final class tw_app_start_performance_improvements {
    public static final long enabled = 1416800892337250356L;
  }

  public static final class vr_social_growth {
    public static final long k = 372996371841862036L;
    public static final long s = 661657326403239290L;
  }
}
