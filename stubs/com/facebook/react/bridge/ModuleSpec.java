// Stand-in for React Native's lazy module or view-manager spec (React Native core is not in the tree).
package com.facebook.react.bridge;

import javax.inject.Provider;

public class ModuleSpec {
    public final Provider<?> a;

    private ModuleSpec(Provider<?> provider) {
        a = provider;
    }

    public Provider<?> getProvider() {
        return a;
    }

    public static ModuleSpec viewManagerSpec(Provider<?> provider) {
        return new ModuleSpec(provider);
    }

    public static ModuleSpec nativeModuleSpec(Provider<? extends NativeModule> provider) {
        return new ModuleSpec(provider);
    }
}
