/*
 * Declares Level, an annotation kept only in source, nested in an otherwise empty interface.
 */
package com.facebook.cameracore.common;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface PhotoResolution {

  @Retention(RetentionPolicy.SOURCE)
  @interface Level { }
}
