/*
 * Declares a single getter, getClientTraceId, that returns a String.
 */
package com.facebook.graphql.query.interfaces.capabilities;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IGraphQLClientTraceIdCapability {

  String getClientTraceId();
}
