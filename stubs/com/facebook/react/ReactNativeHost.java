// Stand-in for React Native's app-level host that configures and holds the instance manager (React Native core is not in the tree).
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

import java.util.List;

import javax.annotation.Nullable;

public abstract class ReactNativeHost {
    private final Application application;
    @Nullable private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = createReactInstanceManager();
        }
        return reactInstanceManager;
    }

    /** The instance manager, made on first use; the short name of getReactInstanceManager. */
    public ReactInstanceManager d() {
        return getReactInstanceManager();
    }

    public synchronized boolean hasInstance() {
        return reactInstanceManager != null;
    }

    public synchronized void clear() {
        if (reactInstanceManager != null) {
            reactInstanceManager.destroy();
            reactInstanceManager = null;
        }
    }

    protected ReactInstanceManager createReactInstanceManager() {
        return new ReactInstanceManager(
            application,
            getPackages(),
            getJSBundleFile(),
            getBundleAssetName(),
            getJSMainModuleName(),
            getUseDeveloperSupport());
    }

    protected final Application getApplication() {
        return application;
    }

    @Nullable
    protected JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
        return null;
    }

    @Nullable
    protected JSIModulePackage getJSIModulePackage() {
        return null;
    }

    @Nullable
    protected ReactPackageTurboModuleManagerDelegate.Builder getReactPackageTurboModuleManagerDelegateBuilder() {
        return null;
    }

    protected String getJSMainModuleName() {
        return "index.android";
    }

    @Nullable
    protected String getJSBundleFile() {
        return null;
    }

    @Nullable
    protected String getBundleAssetName() {
        return "index.android.bundle";
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();
}
