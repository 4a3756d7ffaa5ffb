/*
 * Declares one getter, getNetworkTimeoutSeconds, returning a primitive int, so it cannot be null.
 */
package com.facebook.graphql.query.interfaces.capabilities;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IGraphQLNetworkTimeoutSecondsCapability {

  int getNetworkTimeoutSeconds();
}
