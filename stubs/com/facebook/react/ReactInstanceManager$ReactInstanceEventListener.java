// Stand-in for React Native's older spelling of the React-context-ready listener (React Native core is not in the tree).
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

public interface ReactInstanceManager$ReactInstanceEventListener extends ReactInstanceEventListener {
    void onReactContextInitialized(ReactContext context);
}
