/*
 * Pairs each of four enum constants with a fixed integer code from 0 to 3, and looks a constant up
 * by its code.
 */
package com.facebook.common.iopri.common;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public enum IoPriClass {
  IOPRIO_CLASS_NONE(0),
  IOPRIO_CLASS_RT(1),
  IOPRIO_CLASS_BE(2),
  IOPRIO_CLASS_IDLE(3);

  IoPriClass(int nativeEnumVal) {
    this.mNativeEnumVal = nativeEnumVal;
  }

  private final int mNativeEnumVal;

  public final int getNativeEnumVal() {
    return mNativeEnumVal;
  }

  /**
   * Scans values() in order and returns null for any code outside 0 to 3, such as 4 or -1.
   */
  public static @Nullable IoPriClass fromNativeValue(int nativeEnumVal) {
    for (IoPriClass ipc : values()) {
      if (ipc.mNativeEnumVal == nativeEnumVal) {
        return ipc;
      }
    }

    return null;
  }
}
