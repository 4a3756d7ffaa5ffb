/*
 * Auth-change callback that holds the Application and, on each login change, refreshes the user
 * and device ids passed to error reporting.
 */
package com.lorletix.twilight.errorreporter;

import android.app.Application;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;

class ErrorReportingFBAuthUtil$2 implements FBLoginAuthHelper.AuthChangeListener {
  final Application application;

  ErrorReportingFBAuthUtil$2(Application application) {
    this.application = application;
  }

  @Override
  public final void onAuthChanged() {
    ErrorReportingFBAuthUtil.updateErrorReportingUser(application);
  }
}
