package com.facebook.graphql.rtgql.graphqllivequeriessdk.base;

import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStrip;

/** Hands the live-queries SDK to native code; the SDK is the native peer its HybridData holds. */
@DoNotStrip
public class GraphQLLiveQueriesSDKProviderBase {
  @DoNotStrip private final HybridData mHybridData;

  public GraphQLLiveQueriesSDKProviderBase(HybridData hybridData) {
    mHybridData = hybridData;
  }
}
