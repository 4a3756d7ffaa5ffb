// Stand-in for React Native's bridgeless host: runs the packages' modules on an instance manager and mounts surfaces; no JS runs (React Native core is not in the tree).
package com.facebook.react.runtime;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.interfaces.fabric.ReactSurface;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

public class ReactHostImpl {
    private final ReactInstanceManager reactInstanceManager;
    private boolean destroyed;

    public ReactHostImpl(Application application, List<ReactPackage> packages, @Nullable String jsMainModuleName) {
        this(new ReactInstanceManager(application, packages, null, null, jsMainModuleName, false));
    }

    public ReactHostImpl(ReactInstanceManager reactInstanceManager) {
        this.reactInstanceManager = reactInstanceManager;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }

    /** Builds the React context and the modules now, if not done yet. */
    public void start() {
        reactInstanceManager.createReactContextInBackground();
    }

    @Nullable
    public ReactContext getCurrentReactContext() {
        return reactInstanceManager.getCurrentReactContext();
    }

    /** The current React context; the short name of getCurrentReactContext. */
    @Nullable
    public ReactContext b() {
        return getCurrentReactContext();
    }

    public Collection<ReactInstanceEventListener> getReactInstanceEventListeners() {
        return reactInstanceManager.getReactInstanceEventListeners();
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        reactInstanceManager.addReactInstanceEventListener(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        reactInstanceManager.removeReactInstanceEventListener(listener);
    }

    public ReactSurface createSurface(Context context, String moduleName, @Nullable Bundle initialProps) {
        ReactSurfaceImpl surface = new ReactSurfaceImpl(context, moduleName, initialProps);
        surface.attach(this);
        return surface;
    }

    public void onHostResume(@Nullable Activity activity, @Nullable DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        reactInstanceManager.onHostResume(activity, defaultBackButtonImpl);
    }

    public void onHostResume(@Nullable Activity activity) {
        reactInstanceManager.onHostResume(activity);
    }

    public void onHostPause(@Nullable Activity activity) {
        reactInstanceManager.onHostPause(activity);
    }

    public void onHostPause() {
        reactInstanceManager.onHostPause(null);
    }

    public void onHostDestroy(@Nullable Activity activity) {
        reactInstanceManager.onHostDestroy(activity);
    }

    public void onHostDestroy() {
        reactInstanceManager.onHostDestroy(null);
    }

    public void onBackPressed() {
        reactInstanceManager.onBackPressed();
    }

    public boolean isActive() {
        return !destroyed && reactInstanceManager.getCurrentReactContext() != null;
    }

    public void destroy() {
        destroyed = true;
        reactInstanceManager.destroy();
    }
}
