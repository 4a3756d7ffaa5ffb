// Stand-in for React Native's fallback back-button handler (React Native core is not in the tree).
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
