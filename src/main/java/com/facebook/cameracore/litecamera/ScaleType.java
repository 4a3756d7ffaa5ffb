/*
 * Holds Type, an annotation retained only in source and dropped at compile time.
 */
package com.facebook.cameracore.litecamera;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ScaleType {

  @Retention(RetentionPolicy.SOURCE)
  @interface Type { }
}
