/*
 * Holds its log class and a flag, read once at class load, of whether its tag is loggable at
 * DEBUG.
 */
package com.facebook.photos.base.analytics;

import android.util.Log;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ResumableUploadLogger {
  private static final Class<?> LOG_CLASS = ResumableUploadLogger.class;
  private static final boolean LOGGABLE = Log.isLoggable("ResumableUploadLogger", Log.DEBUG);
}
