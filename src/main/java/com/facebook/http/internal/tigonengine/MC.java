package com.facebook.http.internal.tigonengine;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class android_fb4a_csti {
    public static final long bj = 660630616733957300L;
    public static final long response_size_recorder_rate = 613911775715347198L;
  }
}
