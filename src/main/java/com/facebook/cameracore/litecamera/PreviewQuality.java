/*
 * Holds Level, the source-only annotation LiteCameraController.setPreviewQuality puts on its int
 * argument.
 */
package com.facebook.cameracore.litecamera;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface PreviewQuality {

  @Retention(RetentionPolicy.SOURCE)
  @interface Level { }
}
