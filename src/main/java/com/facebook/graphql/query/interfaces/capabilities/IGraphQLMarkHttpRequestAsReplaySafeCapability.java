/*
 * Declares one boolean getter, isMarkHttpRequestAsReplaySafe, that every implementer must provide.
 */
package com.facebook.graphql.query.interfaces.capabilities;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IGraphQLMarkHttpRequestAsReplaySafeCapability {

  boolean isMarkHttpRequestAsReplaySafe();
}
