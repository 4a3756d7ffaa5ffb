package com.facebook.conditionalworker;

/** The device and app states a conditional worker can require. */
public final class States {
  private States() {}

  public enum AppState {
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_OR_BACKGROUND
  }

  public enum BatteryState {
    NOT_LOW,
    CHARGING
  }

  public enum NetworkState {
    CONNECTED,
    WIFI
  }

  public enum LoginState {
    LOGGED_IN,
    LOGGED_OUT
  }

  public enum UserVisitationState {
    DAP
  }

  /** The current states, as ConditionalWorkerManager reads them. */
  public interface Provider {
    boolean isAppInForeground();

    boolean isBatteryLow();

    boolean isCharging();

    boolean isNetworkConnected();

    boolean isWifi();

    boolean isLoggedIn();

    boolean isDailyActiveUser();
  }
}
