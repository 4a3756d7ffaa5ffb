package com.facebook.onecamera.components.logging.util;

/** Whether the camera's user flows are monitored; set when the user flow logger is built. */
public final class OneCameraUserFlowInitializationUtil {
  public static volatile boolean allowMonitoring;

  private OneCameraUserFlowInitializationUtil() {}
}
