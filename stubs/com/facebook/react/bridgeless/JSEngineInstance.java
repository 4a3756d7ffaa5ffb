// Stand-in for React Native's handle on a JS engine instance, held by native code (React Native core is not in the tree).
package com.facebook.react.bridgeless;

import com.facebook.jni.HybridData;

public abstract class JSEngineInstance {
    private final HybridData mHybridData;

    protected JSEngineInstance(HybridData hybridData) {
        mHybridData = hybridData;
    }
}
