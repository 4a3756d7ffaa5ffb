package com.facebook.quicklog.reliability;

/** The user flow logger as JavaScript sees it: the JS runtime's binding calls into this logger. */
public class UserFlowJSI {
  public final UserFlowLogger userFlowLogger;

  public UserFlowJSI(UserFlowLogger userFlowLogger) {
    this.userFlowLogger = userFlowLogger;
  }
}
