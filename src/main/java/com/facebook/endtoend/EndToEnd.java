package com.facebook.endtoend;

import javax.annotation.Nullable;

/**
 * End-to-end test mode. A test run sets the system property fb.running_e2e to true and passes its
 * settings as further system properties.
 */
public final class EndToEnd {
  private static final String RUNNING_E2E_PROPERTY = "fb.running_e2e";

  private EndToEnd() {}

  public static boolean isRunningEndToEndTest() {
    return Boolean.parseBoolean(System.getProperty(RUNNING_E2E_PROPERTY));
  }

  /** The setting of that name in a test run, else null; the flags are taken for the callers' form only. */
  @Nullable
  public static String getTestSetting(String name, boolean flag1, boolean flag2) {
    return isRunningEndToEndTest() ? System.getProperty(name) : null;
  }
}
