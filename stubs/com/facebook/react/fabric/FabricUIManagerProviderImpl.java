// Stand-in for React Native's provider of the Fabric UI manager; the renderer it installs is native code (React Native core is not in the tree).
package com.facebook.react.fabric;

import com.facebook.react.bridge.JSIModuleProvider;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.ViewManagerRegistry;

public class FabricUIManagerProviderImpl implements JSIModuleProvider<UIManager> {
    private final ReactApplicationContext reactApplicationContext;
    private final ComponentFactory componentFactory;
    private final ReactNativeConfig config;
    private final ViewManagerRegistry viewManagerRegistry;

    public FabricUIManagerProviderImpl(
        ReactApplicationContext reactApplicationContext,
        ComponentFactory componentFactory,
        ReactNativeConfig config,
        ViewManagerRegistry viewManagerRegistry) {
        this.reactApplicationContext = reactApplicationContext;
        this.componentFactory = componentFactory;
        this.config = config;
        this.viewManagerRegistry = viewManagerRegistry;
    }

    @Override
    public UIManager get() {
        return installFabricUIManager(reactApplicationContext, componentFactory, config, viewManagerRegistry);
    }

    private native UIManager installFabricUIManager(
        ReactApplicationContext reactApplicationContext,
        ComponentFactory componentFactory,
        ReactNativeConfig config,
        ViewManagerRegistry viewManagerRegistry);
}
