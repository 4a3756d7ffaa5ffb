package com.facebook.androidinternals.android.os;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

/** Reads system properties through the hidden android.os.SystemProperties. */
public final class SystemPropertiesInternal {
  @Nullable private static final Method getMethod = find("get", String.class, String.class);
  @Nullable public static final Method getIntMethod = find("getInt", String.class, int.class);
  public static final boolean available = getMethod != null && getIntMethod != null;

  private SystemPropertiesInternal() {}

  @Nullable
  private static Method find(String name, Class<?>... parameterTypes) {
    try {
      return Class.forName("android.os.SystemProperties").getMethod(name, parameterTypes);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  /** The property's value, or "" when it is unset or can't be read. */
  public static String get(String key) {
    return get(key, "");
  }

  @Nullable
  public static String get(String key, @Nullable String defaultValue) {
    return (String) invoke(getMethod, key, defaultValue);
  }

  @Nullable
  public static Object invoke(@Nullable Method method, String key, @Nullable Object defaultValue) {
    if (method == null) {
      return defaultValue;
    }
    try {
      return method.invoke(null, key, defaultValue);
    } catch (ReflectiveOperationException | RuntimeException e) {
      return defaultValue;
    }
  }
}
