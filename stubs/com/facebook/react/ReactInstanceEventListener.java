// Stand-in for React Native's listener told when a React context is ready (React Native core is not in the tree).
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

public interface ReactInstanceEventListener {
    void onReactContextInitialized(ReactContext context);
}
