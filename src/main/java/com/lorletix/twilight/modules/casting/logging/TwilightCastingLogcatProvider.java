/*
 * Shared LogcatProvider whose tag is the caller's simple class name, e.g.
 * "TwilightCastingLogcatProvider(Foo)". The three-argument form writes the formatted message
 * through BLog.e. The one-argument form only builds the tag and writes nothing.
 */
package com.lorletix.twilight.modules.casting.logging;

import com.facebook.debug.log.BLog;
import com.facebook.logcatprovider.LogcatProvider;

public final class TwilightCastingLogcatProvider {
  static final LogcatProvider logcatProvider = new LogcatProvider() {
    @Override public final void a(Class<?> clazz) {
      buildTag(clazz);
    }
    @Override public final void a(Class<?> clazz, String format, Object... args) {
      BLog.e(buildTag(clazz), format, args);
    }
  };

  static String buildTag(Class<?> clazz) {
    return "TwilightCastingLogcatProvider(" + clazz.getSimpleName() + ")";
  }
}
