// Stand-in for React Native's instance manager: builds the React context and the packages' native modules and view managers, and mounts root components; no JS runs (React Native core is not in the tree).
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

public class ReactInstanceManager {
    /** A root component mounted on a root view. */
    public static final class MountedApplication {
        public final String moduleName;
        @Nullable public final Bundle initialProperties;
        public final ReactRootView rootView;

        MountedApplication(String moduleName, @Nullable Bundle initialProperties, ReactRootView rootView) {
            this.moduleName = moduleName;
            this.initialProperties = initialProperties;
            this.rootView = rootView;
        }

        @Override
        public String toString() {
            return moduleName + (initialProperties == null ? "" : " " + initialProperties);
        }
    }

    /** The developer-support manager; it hands exceptions on to the app's crash path. */
    public final DevSupportManager c;

    private final Application application;
    private final List<ReactPackage> packages;
    @Nullable private final String jsBundleFile;
    @Nullable private final String bundleAssetName;
    @Nullable private final String jsMainModuleName;
    private final Collection<ReactInstanceEventListener> reactInstanceEventListeners = new CopyOnWriteArrayList<>();
    private final List<MountedApplication> mountedApplications = new CopyOnWriteArrayList<>();
    private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
    @Nullable private List<ViewManager> viewManagers;
    @Nullable private volatile ReactApplicationContext currentReactContext;
    @Nullable private Activity currentActivity;
    @Nullable private DefaultHardwareBackBtnHandler backBtnHandler;
    private int nextRootViewTag = 1;

    public ReactInstanceManager(
        Application application,
        List<ReactPackage> packages,
        @Nullable String jsBundleFile,
        @Nullable String bundleAssetName,
        @Nullable String jsMainModuleName,
        final boolean useDeveloperSupport) {
        this.application = application;
        this.packages = new ArrayList<>(packages);
        this.jsBundleFile = jsBundleFile;
        this.bundleAssetName = bundleAssetName;
        this.jsMainModuleName = jsMainModuleName;
        this.c = new DevSupportManager() {
            @Override
            public boolean getDevSupportEnabled() {
                return useDeveloperSupport;
            }

            @Override
            public void handleException(Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        };
    }

    public Application getApplication() {
        return application;
    }

    public List<ReactPackage> getPackages() {
        return Collections.unmodifiableList(packages);
    }

    /** The bundle the JS side would load: the file when one is set, else the asset. */
    @Nullable
    public String getJSBundleFile() {
        return jsBundleFile != null ? jsBundleFile : bundleAssetName == null ? null : "assets://" + bundleAssetName;
    }

    @Nullable
    public String getJSMainModuleName() {
        return jsMainModuleName;
    }

    public DevSupportManager getDevSupportManager() {
        return c;
    }

    public boolean hasStartedCreatingInitialContext() {
        return currentReactContext != null;
    }

    /** Builds the React context and every package's native modules, then tells the listeners. */
    public synchronized void createReactContextInBackground() {
        if (currentReactContext == null) {
            createReactContext();
        }
    }

    private void createReactContext() {
        final ReactApplicationContext context = new ReactApplicationContext(application);
        context.registerNativeModule(new DeviceEventManagerModule(context));
        for (ReactPackage reactPackage : packages) {
            if (reactPackage instanceof TurboReactPackage) {
                // Lazy modules are built on first use; only the eager ones are built now.
                TurboReactPackage turboPackage = (TurboReactPackage) reactPackage;
                for (Map.Entry<String, com.facebook.react.module.model.ReactModuleInfo> entry
                    : turboPackage.getReactModuleInfoProvider().getReactModuleInfos().entrySet()) {
                    if (entry.getValue().needsEagerInit() && !entry.getValue().isCxxModule()) {
                        addNativeModule(context, turboPackage.getModule(entry.getKey(), context));
                    }
                }
                continue;
            }
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                addNativeModule(context, module);
            }
        }
        for (NativeModule module : nativeModules.values()) {
            module.initialize();
        }
        context.setNativeModuleFactory(name -> {
            for (ReactPackage reactPackage : packages) {
                if (reactPackage instanceof TurboReactPackage) {
                    NativeModule module = ((TurboReactPackage) reactPackage).getModule(name, context);
                    if (module != null) {
                        synchronized (ReactInstanceManager.this) {
                            nativeModules.put(name, module);
                        }
                        return module;
                    }
                }
            }
            return null;
        });
        currentReactContext = context;
        if (currentActivity != null) {
            context.onHostResume(currentActivity);
        }
        for (MountedApplication mounted : mountedApplications) {
            runApplication(context, mounted);
        }
        for (ReactInstanceEventListener listener : reactInstanceEventListeners) {
            listener.onReactContextInitialized(context);
        }
    }

    private void addNativeModule(ReactApplicationContext context, @Nullable NativeModule module) {
        if (module == null) {
            return;
        }
        NativeModule existing = nativeModules.get(module.getName());
        if (existing != null && !canOverride(module)) {
            throw new IllegalStateException(
                "Native module " + module.getName() + " tried to override " + existing.getClass().getName());
        }
        nativeModules.put(module.getName(), module);
        context.registerNativeModule(module);
    }

    private static boolean canOverride(NativeModule module) {
        com.facebook.react.module.annotations.ReactModule annotation =
            module.getClass().getAnnotation(com.facebook.react.module.annotations.ReactModule.class);
        if (annotation != null && annotation.canOverrideExistingModule()) {
            return true;
        }
        return module instanceof com.facebook.react.bridge.BaseJavaModule
            && ((com.facebook.react.bridge.BaseJavaModule) module).canOverrideExistingModule();
    }

    @Nullable
    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    /** The current React context; the short name of getCurrentReactContext. */
    @Nullable
    public ReactContext f() {
        return getCurrentReactContext();
    }

    public Collection<ReactInstanceEventListener> getReactInstanceEventListeners() {
        return reactInstanceEventListeners;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        reactInstanceEventListeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        reactInstanceEventListeners.remove(listener);
    }

    /** The native modules built so far by name, in the order they were built. */
    public Map<String, NativeModule> getNativeModules() {
        return Collections.unmodifiableMap(nativeModules);
    }

    public synchronized List<ViewManager> getOrCreateViewManagers(ReactApplicationContext context) {
        if (viewManagers == null) {
            List<ViewManager> managers = new ArrayList<>();
            for (ReactPackage reactPackage : packages) {
                managers.addAll(reactPackage.createViewManagers(context));
            }
            viewManagers = managers;
        }
        return viewManagers;
    }

    /** The view manager of that name, built on demand by the package that offers it. */
    @Nullable
    public synchronized ViewManager createViewManager(String viewManagerName) {
        for (ReactPackage reactPackage : packages) {
            if (reactPackage instanceof ViewManagerOnDemandReactPackage
                && ((ViewManagerOnDemandReactPackage) reactPackage).c().contains(viewManagerName)) {
                ViewManager manager = ((ViewManagerOnDemandReactPackage) reactPackage).a(viewManagerName);
                if (manager != null) {
                    return manager;
                }
            }
        }
        ReactApplicationContext context = currentReactContext;
        if (context == null) {
            return null;
        }
        for (ViewManager manager : getOrCreateViewManagers(context)) {
            if (manager.getName().equals(viewManagerName)) {
                return manager;
            }
        }
        return null;
    }

    /** Mounts the root view's component: the JS side's AppRegistry.runApplication is recorded on the context. */
    public synchronized void attachRootView(ReactRootView rootView) {
        rootView.setRootViewTag(nextRootViewTag);
        nextRootViewTag += 10;
        MountedApplication mounted =
            new MountedApplication(rootView.getJSModuleName(), rootView.getAppProperties(), rootView);
        mountedApplications.add(mounted);
        if (currentReactContext != null) {
            runApplication(currentReactContext, mounted);
        } else {
            createReactContextInBackground();
        }
    }

    public synchronized void detachRootView(ReactRootView rootView) {
        for (MountedApplication mounted : mountedApplications) {
            if (mounted.rootView == rootView) {
                mountedApplications.remove(mounted);
                if (currentReactContext != null) {
                    currentReactContext.getJSModule(AppRegistry.class).unmountApplicationComponentAtRootTag(rootView.getRootViewTag());
                }
            }
        }
    }

    private static void runApplication(ReactContext context, MountedApplication mounted) {
        Bundle params = new Bundle();
        params.putInt("rootTag", mounted.rootView.getRootViewTag());
        if (mounted.initialProperties != null) {
            params.putBundle("initialProps", mounted.initialProperties);
        }
        context.getJSModule(AppRegistry.class)
            .runApplication(mounted.moduleName, com.facebook.react.bridge.Arguments.fromBundle(params));
    }

    /** The root components mounted so far, oldest first. */
    public List<MountedApplication> getMountedApplications() {
        return new ArrayList<>(mountedApplications);
    }

    public void onHostResume(@Nullable Activity activity, @Nullable DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        currentActivity = activity;
        backBtnHandler = defaultBackButtonImpl;
        if (currentReactContext != null) {
            currentReactContext.onHostResume(activity);
        }
    }

    public void onHostResume(@Nullable Activity activity) {
        onHostResume(activity, backBtnHandler);
    }

    public void onHostPause(@Nullable Activity activity) {
        if (activity != null && activity != currentActivity) {
            return;
        }
        if (currentReactContext != null) {
            currentReactContext.onHostPause();
        }
    }

    public void onHostDestroy(@Nullable Activity activity) {
        if (activity != null && activity != currentActivity) {
            return;
        }
        if (currentReactContext != null) {
            currentReactContext.onHostDestroy();
        }
        currentActivity = null;
        backBtnHandler = null;
    }

    /** Hands the back press to JS; with no context the activity's default handling runs. */
    public void onBackPressed() {
        ReactContext context = currentReactContext;
        if (context == null) {
            if (backBtnHandler != null) {
                UiThreadUtil.runOnUiThread(backBtnHandler::invokeDefaultOnBackPressed);
            }
            return;
        }
        context.emitDeviceEvent("hardwareBackPress", null);
    }

    /** Ends the instance: modules are invalidated and mounted components dropped. */
    public synchronized void destroy() {
        ReactApplicationContext context = currentReactContext;
        currentReactContext = null;
        if (context != null) {
            context.destroy();
        }
        nativeModules.clear();
        viewManagers = null;
        mountedApplications.clear();
    }
}
