/*
 * Logs through android.util.Log under a tag prefixed with RenderCore:, but only when
 * BuildConfig.enableLogging is set; a FATAL report also throws.
 */
package com.facebook.rendercore;

import android.util.Log;

import androidx.annotation.Nullable;

public class DefaultErrorReporter implements ErrorReporterDelegate {

  @Override
  public final void report(LogLevel level, String tag, String message, @Nullable Throwable exception, int weight) {
    switch (level) {
      case WARNING: {
        if (BuildConfig.enableLogging) {
          Log.w("RenderCore:".concat(String.valueOf(tag)), message, exception);
        }
        break;
      }
      case ERROR: {
        if (BuildConfig.enableLogging) {
          Log.e("RenderCore:".concat(String.valueOf(tag)), message, exception);
        }
        break;
      }
      case FATAL: {
        if (BuildConfig.enableLogging) {
          Log.e("RenderCore:".concat(String.valueOf(tag)), message, exception);
        }
        // Thrown whether or not logging is enabled; it carries only the message, not the passed
        // exception.
        throw new RuntimeException(message);
      }
    }
  }
}
