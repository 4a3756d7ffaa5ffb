// Stand-in for React Native's global feature switches (React Native core is not in the tree).
package com.facebook.react.config;

public class ReactFeatureFlags {
    public static volatile boolean useTurboModules = false;
    public static volatile boolean enableFabricRenderer = false;
    public static volatile boolean enableBridgelessArchitecture = false;
}
