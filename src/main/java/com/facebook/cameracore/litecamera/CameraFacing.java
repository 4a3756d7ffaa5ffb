/*
 * Holds Facing, the annotation LiteCameraController puts on int camera-facing values.
 */
package com.facebook.cameracore.litecamera;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CameraFacing {

  @Retention(RetentionPolicy.SOURCE)
  @Target({
    // Applies to type uses, fields and parameters; kept only in source.
    ElementType.TYPE_USE, ElementType.FIELD, ElementType.PARAMETER
  })
  @interface Facing { }
}
