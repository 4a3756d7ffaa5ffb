// Stand-in for React Native's kinds of JSI modules (React Native core is not in the tree).
package com.facebook.react.bridge;

public enum JSIModuleType {
    TurboModuleManager,
    UIManager
}
