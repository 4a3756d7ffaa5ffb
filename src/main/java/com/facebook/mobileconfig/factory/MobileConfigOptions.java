package com.facebook.mobileconfig.factory;

/** Per-read options; with result details asked for, a read records where its value came from. */
public class MobileConfigOptions {
  public static final MobileConfigOptions DEFAULT = new MobileConfigOptions();

  public final MobileConfigResultDetails resultDetails = new MobileConfigResultDetails();
  private boolean requestResultDetails;

  public MobileConfigOptions withResultDetails() {
    MobileConfigOptions options = new MobileConfigOptions();
    options.requestResultDetails = true;
    return options;
  }

  public boolean isResultDetailsRequested() {
    return requestResultDetails;
  }
}
