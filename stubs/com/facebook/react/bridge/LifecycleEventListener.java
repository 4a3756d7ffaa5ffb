// Stand-in for React Native's host lifecycle listener (React Native core is not in the tree).
package com.facebook.react.bridge;

public interface LifecycleEventListener {
    void onHostResume();

    void onHostPause();

    void onHostDestroy();
}
