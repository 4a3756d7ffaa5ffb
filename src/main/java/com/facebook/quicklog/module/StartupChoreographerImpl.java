/*
 * Holds an AppChoreographer for the StartupChoreographer interface, alongside an enabled flag.
 */
package com.facebook.quicklog.module;

import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.StartupChoreographer;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class StartupChoreographerImpl implements StartupChoreographer {

  private final boolean enabled;

  private final AppChoreographer appChoreographer;

  public StartupChoreographerImpl(AppChoreographer appChoreographer) {
    this.appChoreographer = appChoreographer;
    // Every instance starts enabled, since the constructor takes no flag argument.
    this.enabled = true;
  }
}
