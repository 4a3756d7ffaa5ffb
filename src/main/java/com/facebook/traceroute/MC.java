package com.facebook.traceroute;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_ti_analytics_traceroute {
    public static final long default_seqno_ipv4 = 3103159373013182449L;
    public static final long default_seqno_ipv6 = 547755744359243745L;
    public static final long failure_sample_rate = 4380157917985617581L;
    public static final long success_sample_rate = 3305494691742609608L;
  }
}
