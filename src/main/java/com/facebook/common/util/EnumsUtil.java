/*
 * Finds an enum constant by name, ignoring case, and returns the given default when none matches,
 * including for a null name.
 */
package com.facebook.common.util;

public class EnumsUtil {
  public static<T extends Enum<T>> T valueOfIgnoreCase(
      Class<T> enumType,
      String name,
      T defaultValue) {
    for (T enumValue : enumType.getEnumConstants()) {
      if (enumValue.name().equalsIgnoreCase(name)) {
        return enumValue;
      }
    }
    return defaultValue;
  }
}
