// Stand-in for React Native's marker of modules reachable as TurboModules (React Native core is not in the tree).
package com.facebook.react.internal.turbomodule.core.interfaces;

public interface TurboModule {
    void initialize();

    void invalidate();
}
