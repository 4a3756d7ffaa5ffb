package com.facebook.common.appstate.criticalpath.common;

/** MobileConfig parameter specifiers read in this package, by config name. */
public final class MC {
  public static final class m4a_reliability_bug_fixes_2023 {
    public static final long disableCriticalPathQpl = 2558628344733749533L;
    public static final long runCriticalPathOnExecutor = 3111866995799704532L;
  }

  public static final class quick_event_listener_gating {
    public static final long criticalPathListenerEnabled = 4472578492972155156L;
  }
}
