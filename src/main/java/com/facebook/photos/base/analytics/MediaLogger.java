/*
 * A context-scoped injectable class holding only its log class and a debug-loggable flag.
 */
package com.facebook.photos.base.analytics;

import android.content.Context;
import android.util.Log;

import com.facebook.inject.ContextScoped;
import com.facebook.inject.interfaces.Scoped;
import com.facebook.ultralight.Dependencies;

@ContextScoped
@Dependencies
public class MediaLogger implements Scoped<Context> {
  private static final Class<?> LOG_CLASS = MediaLogger.class;
  /**
   * Read once at class load, so a later change to the log level is not seen.
   */
  private static final boolean LOGGABLE = Log.isLoggable("MediaLogger", Log.DEBUG);
}
