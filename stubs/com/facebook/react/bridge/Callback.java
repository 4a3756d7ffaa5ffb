// Stand-in for React Native's JS callback handed to native module methods (React Native core is not in the tree).
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
