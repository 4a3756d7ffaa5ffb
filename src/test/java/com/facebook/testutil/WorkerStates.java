package com.facebook.testutil;

import com.facebook.conditionalworker.ConditionalWorkerExecutionInfo;
import com.facebook.conditionalworker.RequiredStates;
import com.facebook.conditionalworker.States;

/** A conditional worker's run on a charged, foreground, Wi-Fi device; only the login varies. */
public final class WorkerStates {
  private WorkerStates() {}

  public static ConditionalWorkerExecutionInfo withLogin(RequiredStates needs, final boolean loggedIn) {
    return new ConditionalWorkerExecutionInfo(needs, new States.Provider() {
      @Override public boolean isAppInForeground() { return true; }
      @Override public boolean isBatteryLow() { return false; }
      @Override public boolean isCharging() { return false; }
      @Override public boolean isNetworkConnected() { return true; }
      @Override public boolean isWifi() { return true; }
      @Override public boolean isLoggedIn() { return loggedIn; }
      @Override public boolean isDailyActiveUser() { return true; }
    });
  }
}
