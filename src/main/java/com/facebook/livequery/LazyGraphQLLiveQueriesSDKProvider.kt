/*
 * Creates the base provider with HybridData that the native initHybrid builds from a Resolver,
 * whose resolve returns a provider or null.
 */
package com.facebook.livequery

import X.NativeLibraryLoader

import com.facebook.graphql.rtgql.graphqllivequeriessdk.base.GraphQLLiveQueriesSDKProviderBase
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny

import kotlin.jvm.JvmStatic

@DoNotStripAny
class LazyGraphQLLiveQueriesSDKProvider(resolver: Resolver) :
    GraphQLLiveQueriesSDKProviderBase(initHybrid(resolver)) {
    @DoNotStripAny
    interface Resolver {
        fun resolve(): GraphQLLiveQueriesSDKProviderBase?
    }

    companion object {
        @JvmStatic private external fun initHybrid(resolver: Resolver): HybridData

        /**
         * Runs on first companion access, so the JNI library is loaded before initHybrid first
         * executes.
         */
        init {
            NativeLibraryLoader.loadLibrary("pando-client-fb-livequery-jni")
        }
    }
}
