/*
 * Builds a Pando GraphQL primary-execution object whose work is done in native code. The
 * constructor forwards every argument unchanged to the static external initHybridData, and the
 * HybridData it returns goes straight to the PandoPrimaryExecution superclass constructor. The
 * companion's init block loads the native library when the class is first initialized, before any
 * constructor can reach the native call.
 */
package com.facebook.pando

import X.NativeLibraryLoader
import com.facebook.graphql.rtgql.graphqllivequeriessdk.base.GraphQLLiveQueriesSDKProviderBase
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.stash.core.FileStash
import com.facebook.tigon.iface.TigonServiceHolder
import java.util.concurrent.Executor

/**
 * The first three constructor parameters are non-null here, but the native signature declares them
 * nullable, so only Kotlin's checks keep nulls out.
 */
@DoNotStripAny
class FBPandoGraphQLPrimaryExecutionJNI(requestURL: String, tigonService: TigonServiceHolder, consistencyService: PandoConsistencyServiceJNI, parsingExecutorFactory: Executor?, liveQueriesSDKProvider: GraphQLLiveQueriesSDKProviderBase?, realtimeConfigSource: FBPandoRealtimeConfigSourceProviderJNI?, stash: FileStash?, cacheExecutor: Executor?, alwaysWriteIntsAsLongs: Boolean) : PandoPrimaryExecution(initHybridData(requestURL, tigonService, consistencyService, parsingExecutorFactory, liveQueriesSDKProvider, realtimeConfigSource, stash, cacheExecutor, alwaysWriteIntsAsLongs)) {
    companion object {
        init {
            // This must run before initHybridData is called, or the external method has no native
            // implementation to bind to.
            NativeLibraryLoader.loadLibrary("pando-facebook-jni")
        }

        /**
         * Called inside the superclass constructor argument, so it runs before this object is
         * initialized and must not touch instance state.
         */
        @JvmStatic
        private external fun initHybridData(requestURL: String?, tigonService: TigonServiceHolder?, consistencyService: PandoConsistencyServiceJNI?, parsingExecutorFactory: Executor?, liveQueriesSDKProvider: GraphQLLiveQueriesSDKProviderBase?, realtimeConfigSource: FBPandoRealtimeConfigSourceProviderJNI?, stash: FileStash?, cacheExecutor: Executor?, alwaysWriteIntsAsLongs: Boolean): HybridData
    }
}
