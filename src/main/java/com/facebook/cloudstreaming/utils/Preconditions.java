package com.facebook.cloudstreaming.utils;

import javax.annotation.Nullable;

public class Preconditions {
  public static <T> T checkNotNull(@Nullable T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
