/*
 * Lazily creates one shared DefaultDataFetchSystrace with double-checked locking.
 */
package com.facebook.surfaces.core;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DataFetchSystrace {
  public interface Systrace {}

  private static volatile Systrace sInstance;

  private DataFetchSystrace() {}

  public static Systrace getInstance() {
    // The volatile field lets the unlocked check see a fully built instance; the locked recheck
    // stops two threads from both creating one.
    if (sInstance == null) {
      synchronized (DataFetchSystrace.class) {
        if (sInstance == null) {
          sInstance = new DefaultDataFetchSystrace();
        }
      }
    }
    return sInstance;
  }
}
