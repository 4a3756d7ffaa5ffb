/*
 * Declares an empty interface that nests two element-less annotation types.
 */
package com.facebook.graphql.model;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface Impression {

  @interface ImpressionType {}

  @interface LoggingStatus {}
}
