/*
 * Holds Level, a source-only annotation, in this package's own PhotoResolution interface.
 */
package com.facebook.cameracore.litecamera;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface PhotoResolution {

  @Retention(RetentionPolicy.SOURCE)
  @interface Level { }
}
