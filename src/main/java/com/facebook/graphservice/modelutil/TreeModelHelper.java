/*
 * Resolves a possibly null string through a FromStringAble converter for a language, returning the
 * given key unchanged when there is no value.
 */
package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.interfaces.FromStringAble;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class TreeModelHelper {

  public static String resolveString(@Nullable String value, String language, String key, FromStringAble stringAble) {
    if (value == null) {
      return key;
    }
    return stringAble.fromString(language, value);
  }
}
