/*
 * Shows a notification for an operation's state, given intent helpers to build it.
 */
package com.facebook.appupdate;

public interface AppUpdateNotificationsHandler {
  void showNotification(
    AppUpdateOperation operation,
    AppUpdateState updateState,
    AppUpdateIntentUtils intentUtils);
}
