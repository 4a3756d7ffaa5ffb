/*
 * Adapts the operation callback interface to a notifications handler: each state change is passed
 * on to showNotification together with the stored intent helpers.
 */
package com.facebook.appupdate;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class AppUpdateNotificationsCreator implements AppUpdateOperation.Callback {
  private final AppUpdateIntentUtils intentUtils;
  private final AppUpdateNotificationsHandler notificationsHandler;

  public AppUpdateNotificationsCreator(
      AppUpdateIntentUtils intentUtils,
      AppUpdateNotificationsHandler notificationsHandler) {
    this.intentUtils = intentUtils;
    this.notificationsHandler = notificationsHandler;
  }

  /**
   * Runs on each accepted state change, on the notifying thread and while that operation's monitor
   * is held.
   */
  @Override
  public final void onStateChanged(AppUpdateOperation operation, AppUpdateState updateState) {
    notificationsHandler.showNotification(operation, updateState, intentUtils);
  }
}
