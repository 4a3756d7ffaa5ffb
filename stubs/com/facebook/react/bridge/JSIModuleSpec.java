// Stand-in for React Native's spec of a JSI module: its kind and provider (React Native core is not in the tree).
package com.facebook.react.bridge;

public interface JSIModuleSpec<T extends JSIModule> {
    JSIModuleType getJSIModuleType();

    JSIModuleProvider<T> getJSIModuleProvider();
}
