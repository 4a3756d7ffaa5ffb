// Stand-in for React Native's JS engine executor; the engine itself is native code (React Native core is not in the tree).
package com.facebook.react.bridge;

public interface JavaScriptExecutor {
    String getName();

    void close();
}
