package com.facebook.ultralight.names;

/** Binding id field names spell a type name with '_' where the name has '.'. */
public final class UltralightNames {
  private UltralightNames() {}

  public static String decode(String name) {
    return name.replace('_', '.');
  }
}
