package com.facebook.graphql.enums;

import javax.annotation.Nullable;

public final class EnumHelper {

  private EnumHelper() {}

  /** The constant whose server string (toString) or name equals value, else the default. */
  public static <T extends Enum<T>> T fromString(@Nullable String value, T defaultValue) {
    if (value == null) {
      return defaultValue;
    }
    for (T constant : defaultValue.getDeclaringClass().getEnumConstants()) {
      if (value.equals(constant.toString()) || value.equals(constant.name())) {
        return constant;
      }
    }
    return defaultValue;
  }
}
