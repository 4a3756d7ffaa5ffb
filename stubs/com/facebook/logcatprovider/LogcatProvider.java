// Stand-in for the logging library's logcat writer interface, keyed by the logging class.
package com.facebook.logcatprovider;

public interface LogcatProvider {
  void a(Class<?> clazz);

  void a(Class<?> clazz, String format, Object... args);
}
