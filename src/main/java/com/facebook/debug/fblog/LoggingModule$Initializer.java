package com.facebook.debug.fblog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.facebook.common.init.INeedInit;
import com.facebook.debug.log.BLog;
import com.facebook.inject.BundledAndroidModule;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazies;
import com.facebook.inject.Lazy;

/** Sets the app's log level at start: everything in a debuggable build, info and above otherwise. */
public class LoggingModule$Initializer implements INeedInit {
  private final Context context;

  LoggingModule$Initializer(Context context) {
    this.context = context;
  }

  public static Lazy<LoggingModule$Initializer> getLazy(InjectorLike injector) {
    return Lazies.memoize(() -> new LoggingModule$Initializer(BundledAndroidModule.getContext(injector)));
  }

  @Override
  public void runInit() {
    boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    // The release floor (INFO) is chosen: the tree names no level.
    BLog.setMinimumLoggingLevel(debuggable ? Log.VERBOSE : Log.INFO);
  }
}
