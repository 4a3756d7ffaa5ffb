package com.facebook.secure.logger;

import android.util.Log;

import javax.annotation.Nullable;

public class LocalReporter implements Reporter {
  private static final String TAG = "SecureReporter";

  @Override
  public void report(String message) {
    Log.w(TAG, message);
  }

  @Override
  public void reportError(String category, String message, @Nullable Throwable cause) {
    Log.e(TAG, category + ": " + message, cause);
  }
}
