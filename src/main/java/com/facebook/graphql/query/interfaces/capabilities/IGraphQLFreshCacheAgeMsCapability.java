/*
 * Declares one getter, getFreshCacheAgeMs, that returns a primitive long.
 */
package com.facebook.graphql.query.interfaces.capabilities;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IGraphQLFreshCacheAgeMsCapability {

  long getFreshCacheAgeMs();
}
