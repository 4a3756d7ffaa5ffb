/*
 * Declares one getter for a string-to-string map that may return null, so callers must check
 * before use.
 */
package com.facebook.graphql.query.interfaces.capabilities;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IGraphQLAdaptiveFetchClientParamsCapability {

  @Nullable
  Map<String, String> getAdaptiveFetchClientParams();
}
