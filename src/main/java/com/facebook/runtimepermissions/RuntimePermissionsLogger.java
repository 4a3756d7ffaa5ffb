package com.facebook.runtimepermissions;

import android.app.Activity;

import com.facebook.debug.log.BLog;

import java.util.Arrays;

/** Logs the steps of a permission request: what was shown or answered, where, for which permissions. */
public class RuntimePermissionsLogger {
  private static final String TAG = "RuntimePermissions";

  public void log(String event, String surface, String[] permissions, Activity activity) {
    BLog.d(TAG, "%s %s %s in %s", event, surface, Arrays.toString(permissions), activity.getClass().getName());
  }
}
