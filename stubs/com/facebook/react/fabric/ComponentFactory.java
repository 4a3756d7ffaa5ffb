// Stand-in for React Native's registry of Fabric components, held by native code (React Native core is not in the tree).
package com.facebook.react.fabric;

import com.facebook.jni.HybridData;

public class ComponentFactory {
    private final HybridData mHybridData;

    public ComponentFactory() {
        mHybridData = initHybrid();
    }

    private static native HybridData initHybrid();
}
