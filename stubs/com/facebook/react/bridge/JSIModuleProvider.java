// Stand-in for React Native's lazy provider of a JSI module (React Native core is not in the tree).
package com.facebook.react.bridge;

public interface JSIModuleProvider<T extends JSIModule> {
    T get();
}
