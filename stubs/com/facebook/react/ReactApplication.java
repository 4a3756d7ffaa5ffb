// Stand-in for React Native's interface of an Application that owns the React host (React Native core is not in the tree).
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
