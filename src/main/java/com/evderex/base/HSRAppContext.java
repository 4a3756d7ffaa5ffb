package com.evderex.base;

import X.AppState;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Process-wide state of the world engine app, as the engine reports it. */
public class HSRAppContext {
  public static volatile AppState appState = AppState.NotStarted;
  @Nullable public static volatile String sessionId;
  public static final List<Object> stateChangeListeners = new CopyOnWriteArrayList<>();

  public static AppState getAppState() {
    return appState;
  }

  public static void addStateChangeListener(Object listener) {
    stateChangeListeners.add(listener);
  }
}
