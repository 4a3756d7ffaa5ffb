/*
 * Declares one boolean getter, isEnableExperimentalGraphStoreCache, which each implementing class
 * answers with its own setting.
 */
package com.facebook.graphql.query.interfaces.capabilities;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IGraphQLEnableExperimentalGraphStoreCacheCapability {

  boolean isEnableExperimentalGraphStoreCache();
}
