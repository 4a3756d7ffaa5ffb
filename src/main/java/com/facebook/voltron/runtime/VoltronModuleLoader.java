/*
 * Abstract type declaring a nested annotation that is kept only in source, not in compiled
 * classes.
 */
package com.facebook.voltron.runtime;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class VoltronModuleLoader {

  @Retention(RetentionPolicy.SOURCE)
  public @interface LoadStatus {}
}
