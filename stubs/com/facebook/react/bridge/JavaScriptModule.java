// Stand-in for React Native's marker of interfaces implemented on the JS side (React Native core is not in the tree).
package com.facebook.react.bridge;

public interface JavaScriptModule {}
