/*
 * Reports whether the app is in the foreground as a TriState by asking the app state manager first
 * and the background checker second, then caches the first set answer so later calls return it
 * without asking again.
 */
package com.facebook.quicklog.module;

import com.facebook.base.lwperf.perfstats.BackgroundChecker;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.util.TriState;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.AppStates;

import javax.inject.Provider;

@Nullsafe(Nullsafe.Mode.LOCAL)
@Deprecated
public class StandardAppStates implements AppStates {

  private Provider<AppStateManager> appStateManagerProvider;
  private TriState foregroundState = TriState.UNSET;

  public StandardAppStates(Provider<AppStateManager> appStateManagerProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public final TriState getForegroundState() {
    // A null field is treated like UNSET, so the isSet call below cannot fail.
    if (foregroundState == null) {
      foregroundState = TriState.UNSET;
    }

    // The manager is only queried while no set value is cached.
    if (!foregroundState.isSet()) {
      foregroundState = appStateManagerProvider.get().getForegroundState();

      // When the manager has no answer, the foreground flag from the background checker decides
      // instead.
      if (foregroundState == TriState.UNSET) {
        foregroundState = TriState.valueOf(BackgroundChecker.instance.isForeground);
      }
    }

    return foregroundState;
  }
}
