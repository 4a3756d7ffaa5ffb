package com.facebook.quicklog.reliability;

import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;

/** The user flow logger native code logs through; native code reads it from here. */
public final class UserFlowJNIProvider {
  @DoNotStrip @Nullable private static volatile UserFlowLogger userFlowLogger;

  private UserFlowJNIProvider() {}

  public static void setUserFlowLogger(UserFlowLogger logger) {
    userFlowLogger = logger;
  }
}
