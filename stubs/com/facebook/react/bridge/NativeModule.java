// Stand-in for React Native's native module contract (React Native core is not in the tree).
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    void initialize();

    void invalidate();
}
