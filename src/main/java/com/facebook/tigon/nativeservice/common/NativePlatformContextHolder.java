package com.facebook.tigon.nativeservice.common;

import com.facebook.kinject.KInjector;

/** Holds the platform context the network stack reads, including whether the app is in the foreground. */
public class NativePlatformContextHolder {
  private volatile boolean appInForeground;

  public NativePlatformContextHolder(KInjector kinjector) {}

  public void onForegroundAppJob() {
    appInForeground = true;
  }

  public void onBackgroundAppJob() {
    appInForeground = false;
  }
}
