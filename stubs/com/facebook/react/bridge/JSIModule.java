// Stand-in for React Native's module installed into the JS runtime through JSI (React Native core is not in the tree).
package com.facebook.react.bridge;

public interface JSIModule {
    void initialize();

    void invalidate();
}
