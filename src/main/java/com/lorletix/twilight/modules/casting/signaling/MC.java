package com.lorletix.twilight.modules.casting.signaling;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class oc_realtimeinfra {
    public static final long h = 4058934347200449221L;
    public static final long i = 153635437517065271L;
    public static final long j = 1587465538917022157L;
    public static final long k = 4010537626283708943L;
    public static final long l = 2931478983553888070L;
    public static final long m = 4164975218835301278L;
    public static final long n = 2485777302844737228L;
  }

  public static final class oculus_casting {
    public static final long aQ = 1906098127673605380L;
    public static final long aR = 1676474993048977092L;
  }
}
