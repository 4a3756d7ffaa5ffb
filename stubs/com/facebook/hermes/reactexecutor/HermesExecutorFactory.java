// Stand-in for the Hermes engine's executor factory; the engine is native code (Hermes is not in the tree).
package com.facebook.hermes.reactexecutor;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

public class HermesExecutorFactory implements JavaScriptExecutorFactory {
    public HermesExecutorFactory() {}

    @Override
    public JavaScriptExecutor create() {
        final HybridData[] hybridData = {initHybridDefaultConfig()};
        return new JavaScriptExecutor() {
            @Override
            public String getName() {
                return "HermesExecutor";
            }

            @Override
            public void close() {
                hybridData[0] = null;
            }
        };
    }

    private static native HybridData initHybridDefaultConfig();

    @Override
    public String toString() {
        return "JSIExecutor+HermesRuntime";
    }
}
