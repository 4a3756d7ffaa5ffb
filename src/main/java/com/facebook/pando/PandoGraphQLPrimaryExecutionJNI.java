/*
 * Builds a Pando primary execution whose state lives in native code. The constructor hands every
 * argument to the native initHybridData and gives the returned HybridData to
 * PandoPrimaryExecution. The static block loads the native library when the class is initialized,
 * so the library is present before any constructor can reach initHybridData.
 */
package com.facebook.pando;

import com.facebook.graphql.rtgql.graphqllivequeriessdk.base.GraphQLLiveQueriesSDKProviderBase;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.jni.HybridData;
import com.facebook.proguard.annotations.DoNotStripAny;
import com.facebook.soloader.SoLoader;
import com.facebook.tigon.iface.TigonServiceHolder;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

@DoNotStripAny
@Nullsafe(Nullsafe.Mode.LOCAL)
public class PandoGraphQLPrimaryExecutionJNI extends PandoPrimaryExecution {
    public PandoGraphQLPrimaryExecutionJNI(String name, TigonServiceHolder tigonServiceHolder, PandoConsistencyServiceJNI pandoConsistencyServiceJNI, @Nullable Executor executor, @Nullable GraphQLLiveQueriesSDKProviderBase graphQLLiveQueriesSDKProviderBase, boolean firstFlag, boolean secondFlag) {
        super(initHybridData(name, tigonServiceHolder, pandoConsistencyServiceJNI, executor, graphQLLiveQueriesSDKProviderBase, firstFlag, secondFlag));
    }

    static {
        SoLoader.loadLibrary("pando-facebook-jni");
    }

    /**
     * Implemented in the pando-facebook-jni library; the executor and live queries provider may be
     * null.
     */
    private static native HybridData initHybridData(String name, TigonServiceHolder tigonServiceHolder, PandoConsistencyServiceJNI pandoConsistencyServiceJNI, @Nullable Executor executor, @Nullable GraphQLLiveQueriesSDKProviderBase graphQLLiveQueriesSDKProviderBase, boolean firstFlag, boolean secondFlag);
}
