// Stand-in for React Native's app event emitter implemented on the JS side (React Native core is not in the tree).
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

import javax.annotation.Nullable;

public interface RCTNativeAppEventEmitter extends JavaScriptModule {
    void emit(String eventName, @Nullable Object data);
}
