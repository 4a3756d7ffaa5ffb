package com.facebook.quicklog.reliability;

import javax.annotation.Nullable;

/** The JS binding of the latest user flow logger built. */
public final class UserFlowJSIProvider {
  @Nullable public static volatile UserFlowJSI userFlowJSI;

  private UserFlowJSIProvider() {}
}
