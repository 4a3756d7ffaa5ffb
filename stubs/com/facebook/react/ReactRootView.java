// Stand-in for React Native's root view that a root component is mounted on (React Native core is not in the tree).
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

public class ReactRootView extends FrameLayout {
    @Nullable private ReactInstanceManager reactInstanceManager;
    @Nullable private String jsModuleName;
    @Nullable private Bundle appProperties;
    private int rootViewTag;
    private boolean isFabric;

    public ReactRootView(Context context) {
        super(context);
    }

    public ReactRootView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsFabric(boolean isFabric) {
        this.isFabric = isFabric;
    }

    public boolean isFabric() {
        return isFabric;
    }

    public void startReactApplication(
        ReactInstanceManager reactInstanceManager, String moduleName, @Nullable Bundle initialProperties) {
        if (this.reactInstanceManager != null) {
            throw new IllegalStateException("This root view has already been attached to a catalyst instance manager");
        }
        this.reactInstanceManager = reactInstanceManager;
        this.jsModuleName = moduleName;
        this.appProperties = initialProperties;
        reactInstanceManager.attachRootView(this);
    }

    /** Mounts the root component; the short name of startReactApplication. */
    public void a(ReactInstanceManager reactInstanceManager, String moduleName, @Nullable Bundle initialProperties) {
        startReactApplication(reactInstanceManager, moduleName, initialProperties);
    }

    public void unmountReactApplication() {
        if (reactInstanceManager != null) {
            reactInstanceManager.detachRootView(this);
            reactInstanceManager = null;
        }
    }

    @Nullable
    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }

    public String getJSModuleName() {
        if (jsModuleName == null) {
            throw new IllegalStateException("No JS module name: startReactApplication was not called");
        }
        return jsModuleName;
    }

    @Nullable
    public Bundle getAppProperties() {
        return appProperties;
    }

    public void setAppProperties(@Nullable Bundle appProperties) {
        this.appProperties = appProperties;
    }

    public int getRootViewTag() {
        return rootViewTag;
    }

    public void setRootViewTag(int rootViewTag) {
        this.rootViewTag = rootViewTag;
    }
}
