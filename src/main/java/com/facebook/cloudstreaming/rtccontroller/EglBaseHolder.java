package com.facebook.cloudstreaming.rtccontroller;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import org.webrtc.EglBase;

/**
 * This class is used to manage and make sure that there is only ever one {@code EglBase} instance
 * at a time.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class EglBaseHolder {
  @Nullable private static EglBase eglBase;

  private EglBaseHolder() {}

  /**
   * This method returns the singleton {@code EglBase} instance. It will get created if needed.
   *
   * @return The singleton {@code EglBase} context.
   */
  public static EglBase.Context getContext() {
    // Created on the first call and kept in a static field; nothing in this class ever releases
    // it.
    if (eglBase == null) {
      eglBase = EglBase.create();
    }
    return eglBase.getEglBaseContext();
  }
}
