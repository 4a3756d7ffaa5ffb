/*
 * Holds Mode, a source-only annotation that LiteCameraController.setFlashMode puts on its int
 * argument.
 */
package com.facebook.cameracore.litecamera;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface FlashMode {

  @Retention(RetentionPolicy.SOURCE)
  @interface Mode { }
}
