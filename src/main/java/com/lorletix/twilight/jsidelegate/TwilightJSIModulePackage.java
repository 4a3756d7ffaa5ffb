/*
 * Supplies React Native's JSI module list for one React context. With the global Fabric renderer
 * flag on, it returns a single spec that provides the Fabric UIManager; otherwise it returns an
 * empty list. That spec's provider builds a component factory with the Twilight components
 * registered, and a view manager registry taken from the host's ReactInstanceManager. It then
 * hands both to the Fabric UIManager provider.
 */
package com.lorletix.twilight.jsidelegate;

import androidx.annotation.Nullable;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.JSIModuleProvider;
import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JSIModuleSpec;
import com.facebook.react.bridge.JSIModuleType;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.config.ReactFeatureFlags;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.fabric.FabricUIManagerProviderImpl;
import com.facebook.react.fabric.ReactNativeConfig;
import com.facebook.react.uimanager.ViewManagerRegistry;
import com.facebook.xanalytics.XAnalyticsHolder;
import com.lorletix.twilight.brirenex.reactpackage.fabric.components.TwilightRegistry;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TwilightJSIModulePackage implements com.facebook.react.bridge.JSIModulePackage {
    private boolean useFabric;
    ReactNativeHost reactHost;
    private XAnalyticsHolder analyticsHolder;
    @Nullable private TwilightJSIModule jsiModule;

    public TwilightJSIModulePackage(
            ReactNativeHost reactNativeHost,
            boolean useFabric,
            XAnalyticsHolder analyticsHolder) {
        this.useFabric = useFabric;
        this.reactHost = reactNativeHost;
        this.analyticsHolder = analyticsHolder;
    }

    @Override
    public final List<JSIModuleSpec> a(
            final ReactApplicationContext context) {
        // A new TwilightJSIModule is made on every call, before and regardless of the Fabric
        // check.
        this.jsiModule = new TwilightJSIModule(context);
        // The branch is decided by the global ReactFeatureFlags value, not by the useFabric
        // constructor argument.
        if (ReactFeatureFlags.enableFabricRenderer) {
            return Arrays.asList(
                    new JSIModuleSpec() {
                        @Override
                        public final JSIModuleType getJSIModuleType() {
                            return JSIModuleType.UIManager;
                        }

                        @Override
                        public final JSIModuleProvider<UIManager> getJSIModuleProvider() {
                            // Everything here runs when the provider is requested, not when the
                            // list is built. View managers are therefore created or fetched from
                            // the host's instance manager at that point.
                            final ComponentFactory componentFactory = new ComponentFactory();
                            TwilightRegistry.register(componentFactory);
                            ViewManagerRegistry viewManagerRegistry = new ViewManagerRegistry(reactHost.getReactInstanceManager().getOrCreateViewManagers(context));
                            return new FabricUIManagerProviderImpl(
                                    context,
                                    componentFactory,
                                    ReactNativeConfig.b,
                                    viewManagerRegistry);
                        }
                    });
        }
        return Collections.emptyList();
    }
}
