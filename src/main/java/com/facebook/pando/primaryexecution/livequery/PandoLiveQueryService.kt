package com.facebook.pando.primaryexecution.livequery

import X.NativeLibraryLoader
import com.facebook.graphql.rtgql.graphqllivequeriessdk.base.GraphQLLiveQueriesSDKProviderBase
import com.facebook.jni.HybridData
import com.facebook.pando.PandoPrimaryExecution
import com.facebook.realtime.config.RealtimeConfigSourceProxy
import kotlin.jvm.JvmStatic

/**
 * Passes its HybridData straight to PandoPrimaryExecution. The static native initHybridData builds
 * that HybridData from an execution, a live-queries SDK provider and a realtime config proxy, each
 * of which may be null.
 */
class PandoLiveQueryService(hybridData: HybridData?) :
    PandoPrimaryExecution(hybridData) {
  companion object {
    @JvmStatic
    external fun initHybridData(
        pandoPrimaryExecution: PandoPrimaryExecution?,
        graphQLLiveQueriesSDKProvider: GraphQLLiveQueriesSDKProviderBase?,
        realtimeConfigSourceProxy: RealtimeConfigSourceProxy?
    ): HybridData?

    init {
      // This runs during class initialization, so the library is loaded before initHybridData can
      // be called.
      NativeLibraryLoader.loadLibrary("pando-client-livequery-jni")
    }
  }
}
