// Stand-in for React Native's helper that mounts one root component for an activity or fragment and forwards its lifecycle (React Native core is not in the tree).
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import javax.annotation.Nullable;

public class ReactDelegate {
    private final Activity activity;
    @Nullable private final ReactNativeHost reactNativeHost;
    @Nullable private final String mainComponentName;
    @Nullable private final Bundle launchOptions;
    @Nullable private ReactRootView reactRootView;

    public ReactDelegate(
        Activity activity,
        @Nullable ReactNativeHost reactNativeHost,
        @Nullable String appKey,
        @Nullable Bundle launchOptions) {
        this.activity = activity;
        this.reactNativeHost = reactNativeHost;
        this.mainComponentName = appKey;
        this.launchOptions = launchOptions;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (reactNativeHost == null) {
            throw new IllegalStateException("No ReactNativeHost was given to this delegate");
        }
        return reactNativeHost.getReactInstanceManager();
    }

    public void loadApp() {
        loadApp(mainComponentName);
    }

    /** Mounts the main component; the short name of loadApp. */
    public void e() {
        loadApp();
    }

    public void loadApp(@Nullable String appKey) {
        if (reactRootView != null) {
            throw new IllegalStateException("Cannot loadApp while app is already running.");
        }
        if (appKey == null) {
            throw new IllegalStateException("No component name to load");
        }
        reactRootView = createRootView();
        reactRootView.startReactApplication(getReactInstanceManager(), appKey, launchOptions);
    }

    protected ReactRootView createRootView() {
        return new ReactRootView(activity);
    }

    @Nullable
    public ReactRootView getReactRootView() {
        return reactRootView;
    }

    /** The root view, null until loadApp; the short name of getReactRootView. */
    @Nullable
    public ReactRootView f() {
        return getReactRootView();
    }

    public void onHostResume() {
        if (reactNativeHost != null && reactNativeHost.hasInstance()) {
            reactNativeHost.getReactInstanceManager().onHostResume(activity, activity instanceof
                com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
                ? (com.facebook.react.modules.core.DefaultHardwareBackBtnHandler) activity : null);
        }
    }

    public void onHostPause() {
        if (reactNativeHost != null && reactNativeHost.hasInstance()) {
            reactNativeHost.getReactInstanceManager().onHostPause(activity);
        }
    }

    public void onHostDestroy() {
        if (reactRootView != null) {
            reactRootView.unmountReactApplication();
            reactRootView = null;
        }
        if (reactNativeHost != null && reactNativeHost.hasInstance()) {
            reactNativeHost.getReactInstanceManager().onHostDestroy(activity);
        }
    }

    /** Whether React handled the back press. */
    public boolean onBackPressed() {
        if (reactNativeHost != null && reactNativeHost.hasInstance()) {
            reactNativeHost.getReactInstanceManager().onBackPressed();
            return true;
        }
        return false;
    }
}
