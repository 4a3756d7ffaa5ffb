// Stand-in for Google Play services' Preconditions: a call off the main thread throws.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {
  public static void checkMainThread(String errorMessage) {
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException(errorMessage);
    }
  }
}
