package com.lorletix.twilight.errorreporter;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;

/**
 * Track login changes and update ErrorReporter when the user logs in/out.
 */
public class ErrorReportingFBAuthUtil$1 extends AsyncTask {
  final Application application;

  public ErrorReportingFBAuthUtil$1(Application application) {
    super();
    this.application = application;
  }

  // Sets the login state and registers a preference change listener
  // to notify ACRA whenever login state changes.
  @Override
  protected Object doInBackground(Object[] params) {
    Application application = this.application;
    ErrorReportingFBAuthUtil.updateErrorReportingUser(application);
    ErrorReportingFBAuthUtil.preferenceChangeListener =
        FBLoginAuthHelper.createPreferenceChangeListener(new ErrorReportingFBAuthUtil$2(application));

    // Only changes to the private "LoginPreferences" file reach the listener.
    application.
        getSharedPreferences(
            "LoginPreferences",
            Context.MODE_PRIVATE)
        .registerOnSharedPreferenceChangeListener(ErrorReportingFBAuthUtil.preferenceChangeListener);
    return null;
  }
}
