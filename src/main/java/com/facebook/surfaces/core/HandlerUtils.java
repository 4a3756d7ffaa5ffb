package com.facebook.surfaces.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** The one background thread that surface data, its observers and its emitters run on. */
public final class HandlerUtils {
  public static final Looper looper;
  private static final SurfaceHandler handler;

  static {
    HandlerThread thread = new HandlerThread("SurfaceData");
    thread.start();
    looper = thread.getLooper();
    handler = new SurfaceHandler(looper);
  }

  private HandlerUtils() {}

  public static SurfaceHandler getHandler() {
    return handler;
  }

  public static final class SurfaceHandler extends Handler {
    SurfaceHandler(Looper looper) {
      super(looper);
    }

    public boolean isOnHandlerThread() {
      return Looper.myLooper() == getLooper();
    }
  }
}
