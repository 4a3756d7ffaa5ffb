/*
 * Holds a marker annotation, Consumer, that is kept only in source.
 */
package com.facebook.zero.sdk.headers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ZeroHeadersConsumerForPrivacy {
  @Retention(RetentionPolicy.SOURCE)
  public @interface Consumer {}
}
