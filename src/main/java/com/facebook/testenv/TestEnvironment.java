package com.facebook.testenv;

import android.os.Build;

/** Whether the code runs under a test host (Robolectric marks its builds "robolectric"). */
public final class TestEnvironment {
  private TestEnvironment() {}

  public static boolean isRunningTests() {
    return "robolectric".equals(Build.FINGERPRINT);
  }

  public static boolean isTestEnvironment() {
    return isRunningTests();
  }

  public static boolean isEnabled() {
    return isRunningTests();
  }

  public static boolean isActive() {
    return isRunningTests();
  }
}
