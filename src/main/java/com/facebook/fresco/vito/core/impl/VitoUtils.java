/*
 * Shares one static AtomicLong counter and turns a long id into text by prefixing "v", e.g. 42
 * gives "v42".
 */
package com.facebook.fresco.vito.core.impl;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.atomic.AtomicLong;

@Nullsafe(Nullsafe.Mode.STRICT)
public final class VitoUtils {

  static final AtomicLong idCounter = new AtomicLong();

  public static String toIdString(long id) {
    return "v" + id;
  }

  private VitoUtils() {}
}
