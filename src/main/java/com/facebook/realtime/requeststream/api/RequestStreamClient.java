/*
 * Declares two source-retained annotation types, Transport and StreamBackgroundPolicy, nested in
 * an interface with no methods; they do not survive compilation.
 */
package com.facebook.realtime.requeststream.api;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface RequestStreamClient {

  @Retention(RetentionPolicy.SOURCE)
  public @interface Transport {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface StreamBackgroundPolicy {}
}
