// Stand-in for React Native's factory of the JS engine's executor (React Native core is not in the tree).
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
    JavaScriptExecutor create() throws Exception;
}
