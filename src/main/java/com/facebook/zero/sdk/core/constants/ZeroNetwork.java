/*
 * Holds the Type annotation, which is kept only in source and not in class files.
 */
package com.facebook.zero.sdk.core.constants;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ZeroNetwork {
  @Retention(RetentionPolicy.SOURCE)
  public @interface Type {}
}
