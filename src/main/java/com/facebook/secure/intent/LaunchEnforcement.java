package com.facebook.secure.intent;

/** Whether a launch that its scope refuses is blocked, or only reported and let through. */
public class LaunchEnforcement {
  public enum EnforceMode {
    ENFORCE,
    REPORT_ONLY
  }

  private volatile EnforceMode enforceMode = EnforceMode.ENFORCE;

  public void setEnforceMode(EnforceMode enforceMode) {
    this.enforceMode = enforceMode;
  }

  public EnforceMode getEnforceMode() {
    return enforceMode;
  }
}
