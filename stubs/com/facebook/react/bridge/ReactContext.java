// Stand-in for React Native's context of a running React instance: holds the Android context, the current activity, lifecycle listeners, native modules and the events sent to JS (React Native core is not in the tree).
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nullable;

public class ReactContext extends ContextWrapper {
    /** The host lifecycle states the context moves through. */
    public enum LifecycleState {
        BEFORE_CREATE,
        BEFORE_RESUME,
        RESUMED
    }

    /** One call the native side made on a JS module, e.g. RCTDeviceEventEmitter.emit(name, data). */
    public static final class JSCall {
        public final String module;
        public final String method;
        public final List<Object> args;

        JSCall(String module, String method, List<Object> args) {
            this.module = module;
            this.method = method;
            this.args = args;
        }

        /** The event name when this is an emit(name, data) call, else null. */
        @Nullable
        public String eventName() {
            return "emit".equals(method) && !args.isEmpty() && args.get(0) instanceof String ? (String) args.get(0) : null;
        }

        /** The payload when this is an emit(name, data) call, else null. */
        @Nullable
        public Object eventData() {
            return "emit".equals(method) && args.size() > 1 ? args.get(1) : null;
        }

        @Override
        public String toString() {
            return module + "." + method + args;
        }
    }

    private final CopyOnWriteArraySet<LifecycleEventListener> lifecycleEventListeners = new CopyOnWriteArraySet<>();
    private final List<JSCall> jsCalls = Collections.synchronizedList(new ArrayList<JSCall>());
    private final Map<Class<?>, Object> jsModules = new HashMap<>();
    private final Map<String, NativeModule> nativeModules = Collections.synchronizedMap(new HashMap<String, NativeModule>());
    private LifecycleState lifecycleState = LifecycleState.BEFORE_CREATE;
    @Nullable private WeakReference<Activity> currentActivity;
    @Nullable private volatile java.util.function.Function<String, NativeModule> nativeModuleFactory;
    private boolean destroyed;

    public ReactContext(Context base) {
        super(base);
    }

    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public boolean hasCurrentActivity() {
        return getCurrentActivity() != null;
    }

    public LifecycleState getLifecycleState() {
        return lifecycleState;
    }

    public void addLifecycleEventListener(final LifecycleEventListener listener) {
        lifecycleEventListeners.add(listener);
        if (hasActiveReactInstance() && lifecycleState == LifecycleState.RESUMED) {
            listener.onHostResume();
        }
    }

    public void removeLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.remove(listener);
    }

    /** Short name of addLifecycleEventListener. */
    public void a(LifecycleEventListener listener) {
        addLifecycleEventListener(listener);
    }

    /** Short name of removeLifecycleEventListener. */
    public void b(LifecycleEventListener listener) {
        removeLifecycleEventListener(listener);
    }

    public void onHostResume(@Nullable Activity activity) {
        lifecycleState = LifecycleState.RESUMED;
        currentActivity = activity == null ? null : new WeakReference<>(activity);
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostResume();
        }
    }

    public void onHostPause() {
        lifecycleState = LifecycleState.BEFORE_RESUME;
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostPause();
        }
    }

    public void onHostDestroy() {
        lifecycleState = LifecycleState.BEFORE_CREATE;
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostDestroy();
        }
        currentActivity = null;
    }

    /** Ends the instance: modules are invalidated and JS calls are refused from now on. */
    public void destroy() {
        destroyed = true;
        synchronized (nativeModules) {
            for (NativeModule module : nativeModules.values()) {
                module.invalidate();
            }
            nativeModules.clear();
        }
    }

    public boolean hasActiveReactInstance() {
        return !destroyed;
    }

    public boolean hasActiveCatalystInstance() {
        return hasActiveReactInstance();
    }

    /** Short name of hasActiveCatalystInstance. */
    public boolean d() {
        return hasActiveCatalystInstance();
    }

    /** Makes a native module reachable through getNativeModule; the host registers each one it creates. */
    public void registerNativeModule(NativeModule module) {
        nativeModules.put(module.getName(), module);
    }

    /** Builds modules not made yet by their JS name, as the host's packages do on first use. */
    public void setNativeModuleFactory(@Nullable java.util.function.Function<String, NativeModule> factory) {
        nativeModuleFactory = factory;
    }

    @Nullable
    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        synchronized (nativeModules) {
            for (NativeModule module : nativeModules.values()) {
                if (moduleClass.isInstance(module)) {
                    return moduleClass.cast(module);
                }
            }
        }
        com.facebook.react.module.annotations.ReactModule annotation =
            moduleClass.getAnnotation(com.facebook.react.module.annotations.ReactModule.class);
        NativeModule module = annotation == null ? null : getNativeModule(annotation.name());
        return moduleClass.isInstance(module) ? moduleClass.cast(module) : null;
    }

    /** Short name of getNativeModule. */
    @Nullable
    public <T extends NativeModule> T b(Class<T> moduleClass) {
        return getNativeModule(moduleClass);
    }

    /** The module of that JS name, built on first use when the host can build it. */
    @Nullable
    public NativeModule getNativeModule(String moduleName) {
        NativeModule module = nativeModules.get(moduleName);
        java.util.function.Function<String, NativeModule> factory = nativeModuleFactory;
        if (module == null && factory != null && !destroyed) {
            module = factory.apply(moduleName);
            if (module != null) {
                module.initialize();
                nativeModules.put(moduleName, module);
            }
        }
        return module;
    }

    /** A proxy of the JS module whose every call is recorded as a JSCall. */
    public synchronized <T extends JavaScriptModule> T getJSModule(final Class<T> jsInterface) {
        Object module = jsModules.get(jsInterface);
        if (module == null) {
            module = Proxy.newProxyInstance(
                jsInterface.getClassLoader(),
                new Class<?>[] {jsInterface},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getDeclaringClass() == Object.class) {
                            switch (method.getName()) {
                                case "hashCode":
                                    return System.identityHashCode(proxy);
                                case "equals":
                                    return proxy == args[0];
                                default:
                                    return jsInterface.getSimpleName();
                            }
                        }
                        if (destroyed) {
                            throw new IllegalStateException(
                                "Call to " + jsInterface.getSimpleName() + "." + method.getName() + " after the instance ended");
                        }
                        jsCalls.add(new JSCall(
                            jsInterface.getSimpleName(),
                            method.getName(),
                            Collections.unmodifiableList(Arrays.asList(args == null ? new Object[0] : args))));
                        return null;
                    }
                });
            jsModules.put(jsInterface, module);
        }
        return jsInterface.cast(module);
    }

    /** Short name of getJSModule. */
    public <T extends JavaScriptModule> T a(Class<T> jsInterface) {
        return getJSModule(jsInterface);
    }

    public void emitDeviceEvent(String eventName, @Nullable Object data) {
        getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, data);
    }

    public void emitDeviceEvent(String eventName) {
        emitDeviceEvent(eventName, null);
    }

    /** Every call made on JS modules so far, oldest first. */
    public List<JSCall> getJSCalls() {
        synchronized (jsCalls) {
            return new ArrayList<>(jsCalls);
        }
    }

    public void runOnUiQueueThread(Runnable runnable) {
        UiThreadUtil.runOnUiThread(runnable);
    }

    public void runOnNativeModulesQueueThread(Runnable runnable) {
        runnable.run();
    }

    public void runOnJSQueueThread(Runnable runnable) {
        runnable.run();
    }

    public boolean isOnUiQueueThread() {
        return UiThreadUtil.isOnUiThread();
    }

    public void assertOnUiQueueThread() {
        UiThreadUtil.assertOnUiThread();
    }
}
