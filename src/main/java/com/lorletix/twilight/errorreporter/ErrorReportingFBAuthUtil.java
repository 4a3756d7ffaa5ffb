/*
 * Pushes the current login state into error reporting. The user id always goes to the
 * ErrorReporter singleton, and critical app data is set only when an id exists. The public static
 * field keeps the registered preference listener strongly referenced, because SharedPreferences
 * holds its listeners weakly.
 */
package com.lorletix.twilight.errorreporter;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.acra.ErrorReporter;
import com.facebook.acra.criticaldata.CriticalAppData;
import com.facebook.analytics2.logger.UniqueDeviceIdProvider;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.catalyst.modules.fbauth.FBUserHelper;

/**
 * Helper class to reflect the latest login state to ErrorReporter.
 */
public class ErrorReportingFBAuthUtil {
  public static SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener;

  static void updateErrorReportingUser(Context context) {
    final String userAuthId = FBLoginAuthHelper.getUserId(context);
    final String deviceId =
        new UniqueDeviceIdProvider(context).get();
    final boolean isFbUser = FBUserHelper.a(context);
    ErrorReporter.getInstance().setUserId(userAuthId);
    // After logout the id is null, so ErrorReporter receives null while critical app data keeps
    // its earlier values.
    if (userAuthId != null) {
      CriticalAppData.setUserAndDeviceId(
          context,
          userAuthId,
          deviceId,
          isFbUser);
    }
  }
}
