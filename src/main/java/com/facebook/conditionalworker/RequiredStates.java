package com.facebook.conditionalworker;

import javax.annotation.Nullable;

/** The states that must hold before a worker runs; a null state is not required. */
public class RequiredStates {
  @Nullable public States.AppState appState;
  @Nullable public States.BatteryState batteryState;
  @Nullable public States.NetworkState networkState;
  @Nullable public States.LoginState loginState;
  @Nullable public States.UserVisitationState userVisitationState;

  public boolean isSatisfiedBy(States.Provider current) {
    if (appState == States.AppState.FOREGROUND && !current.isAppInForeground()) {
      return false;
    }
    if (appState == States.AppState.BACKGROUND && current.isAppInForeground()) {
      return false;
    }
    if (batteryState == States.BatteryState.NOT_LOW && current.isBatteryLow()) {
      return false;
    }
    if (batteryState == States.BatteryState.CHARGING && !current.isCharging()) {
      return false;
    }
    if (networkState == States.NetworkState.CONNECTED && !current.isNetworkConnected()) {
      return false;
    }
    if (networkState == States.NetworkState.WIFI && !current.isWifi()) {
      return false;
    }
    if (loginState != null && (loginState == States.LoginState.LOGGED_IN) != current.isLoggedIn()) {
      return false;
    }
    return userVisitationState != States.UserVisitationState.DAP || current.isDailyActiveUser();
  }

  public static class Builder {
    public final RequiredStates states = new RequiredStates();

    public Builder setAppState(States.AppState state) {
      states.appState = state;
      return this;
    }

    public Builder setBatteryState(States.BatteryState state) {
      states.batteryState = state;
      return this;
    }

    public Builder setNetworkState(States.NetworkState state) {
      states.networkState = state;
      return this;
    }

    public Builder setLoginState(States.LoginState state) {
      states.loginState = state;
      return this;
    }

    public Builder addState(Enum<?> state) {
      if (state instanceof States.AppState) {
        return setAppState((States.AppState) state);
      } else if (state instanceof States.BatteryState) {
        return setBatteryState((States.BatteryState) state);
      } else if (state instanceof States.NetworkState) {
        return setNetworkState((States.NetworkState) state);
      } else if (state instanceof States.LoginState) {
        return setLoginState((States.LoginState) state);
      }
      states.userVisitationState = (States.UserVisitationState) state;
      return this;
    }

    public RequiredStates build() {
      return states;
    }
  }
}
