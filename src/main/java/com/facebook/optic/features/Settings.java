package com.facebook.optic.features;

import com.facebook.infer.annotation.Nullsafe;

/** Keys of the camera settings a caller may change. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class Settings {
  /** Typed key of one setting; keys compare by identity. */
  public static final class Key<T> {}

  /** Tells the camera that the preview feeds a recording. */
  public static final Key<Boolean> RECORDING_HINT = new Key<>();

  private Settings() {}
}
