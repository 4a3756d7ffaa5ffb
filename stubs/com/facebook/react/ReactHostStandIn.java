// Stand-in for the JavaScript side of React Native: calls a native module's @ReactMethod by module and method name as JS would, builds views by view-manager name and sets their props, and reads back the events and root components the app sent to JS (React Native core and its JS runtime are not in the tree).
package com.facebook.react;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.CallbackImpl;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public class ReactHostStandIn {
    /** The outcome of one method call: its return value and the promise and callbacks it was handed. */
    public static final class Invocation {
        @Nullable public final Object returnValue;
        @Nullable public final PromiseImpl promise;
        public final List<CallbackImpl> callbacks;

        Invocation(@Nullable Object returnValue, @Nullable PromiseImpl promise, List<CallbackImpl> callbacks) {
            this.returnValue = returnValue;
            this.promise = promise;
            this.callbacks = callbacks;
        }

        @Override
        public String toString() {
            return "Invocation(return " + returnValue + ", " + promise + ", callbacks " + callbacks + ")";
        }
    }

    private final ReactInstanceManager reactInstanceManager;

    public ReactHostStandIn(ReactInstanceManager reactInstanceManager) {
        this.reactInstanceManager = reactInstanceManager;
    }

    public ReactHostStandIn(ReactNativeHost reactNativeHost) {
        this(reactNativeHost.getReactInstanceManager());
    }

    public ReactHostStandIn(ReactHostImpl reactHost) {
        this(reactHost.getReactInstanceManager());
    }

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }

    /** The React context, built with every package's modules on first use. */
    public ReactApplicationContext getReactContext() {
        reactInstanceManager.createReactContextInBackground();
        return (ReactApplicationContext) reactInstanceManager.getCurrentReactContext();
    }

    /** The names of the modules built so far: the eager ones, plain packages' ones and those used since. */
    public Set<String> getModuleNames() {
        getReactContext();
        return new LinkedHashSet<>(reactInstanceManager.getNativeModules().keySet());
    }

    /** The module JS knows by that name, built on first use by a package that offers it; null when none does. */
    @Nullable
    public NativeModule getModule(String moduleName) {
        return getReactContext().getNativeModule(moduleName);
    }

    /**
     * Calls module.method(args) as JS would. Maps, lists and arrays become bridge maps and arrays; a
     * Promise or Callback parameter that the caller does not pass gets a recording one.
     */
    public Invocation invoke(String moduleName, String methodName, Object... args) {
        NativeModule module = getModule(moduleName);
        if (module == null) {
            throw new IllegalArgumentException("No native module named " + moduleName);
        }
        Object[] given = args == null ? new Object[0] : args;
        Method method = findMethod(module.getClass(), methodName, given);
        Class<?>[] types = method.getParameterTypes();
        Object[] converted = new Object[types.length];
        PromiseImpl promise = null;
        List<CallbackImpl> callbacks = new ArrayList<>();
        int next = 0;
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            Object value = next < given.length ? given[next] : null;
            if (type == Promise.class) {
                if (value instanceof Promise) {
                    next++;
                } else {
                    value = new PromiseImpl();
                }
                if (value instanceof PromiseImpl) {
                    promise = (PromiseImpl) value;
                }
                converted[i] = value;
            } else if (type == Callback.class) {
                if (value instanceof Callback) {
                    next++;
                } else {
                    if (value == null && next < given.length) {
                        next++;
                    }
                    value = new CallbackImpl();
                }
                if (value instanceof CallbackImpl) {
                    callbacks.add((CallbackImpl) value);
                }
                converted[i] = value;
            } else {
                if (next >= given.length) {
                    throw new IllegalArgumentException(
                        moduleName + "." + methodName + " takes " + types.length + " arguments, got " + given.length);
                }
                converted[i] = convert(type, value, moduleName + "." + methodName + " argument " + i);
                next++;
            }
        }
        if (next < given.length) {
            throw new IllegalArgumentException(
                moduleName + "." + methodName + " takes " + types.length + " arguments, got " + given.length);
        }
        try {
            method.setAccessible(true);
            Object result = method.invoke(module, converted);
            return new Invocation(result, promise, Collections.unmodifiableList(callbacks));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    private static Method findMethod(Class<?> moduleClass, String methodName, Object[] given) {
        List<Method> candidates = new ArrayList<>();
        for (Class<?> type = moduleClass; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)
                    && !method.isBridge() && !method.isSynthetic()) {
                    candidates.add(method);
                }
            }
        }
        if (candidates.isEmpty()) {
            throw new IllegalArgumentException("No @ReactMethod " + methodName + " on " + moduleClass.getName());
        }
        for (Method method : candidates) {
            int plain = 0;
            for (Class<?> type : method.getParameterTypes()) {
                if (type != Promise.class && type != Callback.class) {
                    plain++;
                }
            }
            if (plain <= given.length && given.length <= method.getParameterTypes().length) {
                return method;
            }
        }
        return candidates.get(0);
    }

    /** Whether the method is the blocking form, whose value JS reads at once. */
    public boolean isBlockingSynchronousMethod(String moduleName, String methodName) {
        NativeModule module = getModule(moduleName);
        if (module == null) {
            throw new IllegalArgumentException("No native module named " + moduleName);
        }
        ReactMethod annotation = findMethod(module.getClass(), methodName, new Object[0]).getAnnotation(ReactMethod.class);
        return annotation.isBlockingSynchronousMethod() || annotation.a();
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Class<?> type, @Nullable Object value, String what) {
        if (type.isPrimitive() && value == null) {
            throw new IllegalArgumentException(what + " may not be null");
        }
        if (value == null) {
            return null;
        }
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return ((Number) value).floatValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == boolean.class || type == Boolean.class) {
            return (Boolean) value;
        }
        if (type == String.class) {
            return (String) value;
        }
        if (type.isAssignableFrom(com.facebook.react.bridge.WritableNativeMap.class) && value instanceof Map) {
            return Arguments.makeNativeMap((Map<String, Object>) value);
        }
        if (type.isAssignableFrom(com.facebook.react.bridge.WritableNativeArray.class)
            && (value instanceof List || value.getClass().isArray())) {
            return Arguments.makeNativeArray(value);
        }
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException(what + " must be " + type.getSimpleName() + ", got " + value.getClass().getName());
        }
        return value;
    }

    /** Every call the app made on JS modules, oldest first. */
    public List<ReactContext.JSCall> getJSCalls() {
        ReactContext context = reactInstanceManager.getCurrentReactContext();
        return context == null ? Collections.<ReactContext.JSCall>emptyList() : context.getJSCalls();
    }

    /** Every event the app emitted to JS (name and payload), oldest first. */
    public List<ReactContext.JSCall> getEmittedEvents() {
        List<ReactContext.JSCall> events = new ArrayList<>();
        for (ReactContext.JSCall call : getJSCalls()) {
            if (call.eventName() != null) {
                events.add(call);
            }
        }
        return events;
    }

    /** The payloads of the events of that name the app emitted, oldest first. */
    public List<Object> getEmittedEvents(String eventName) {
        List<Object> payloads = new ArrayList<>();
        for (ReactContext.JSCall call : getEmittedEvents()) {
            if (eventName.equals(call.eventName())) {
                payloads.add(call.eventData());
            }
        }
        return payloads;
    }

    /** The root components mounted so far, e.g. the main screen's, oldest first. */
    public List<ReactInstanceManager.MountedApplication> getMountedApplications() {
        return reactInstanceManager.getMountedApplications();
    }

    /** The view manager of that name, or null when no package offers it. */
    @Nullable
    public ViewManager getViewManager(String managerName) {
        getReactContext();
        return reactInstanceManager.createViewManager(managerName);
    }

    /** Builds a view of that manager in the given (usually activity) context, with initial props. */
    @SuppressWarnings("unchecked")
    public View createView(String managerName, Context context, @Nullable Map<String, Object> props) {
        ViewManager manager = getViewManager(managerName);
        if (manager == null) {
            throw new IllegalArgumentException("No view manager named " + managerName);
        }
        ThemedReactContext themedContext = new ThemedReactContext(getReactContext(), context, managerName, -1);
        return manager.createView(themedContext, props == null ? null : Arguments.makeNativeMap(props));
    }

    /** Sets one prop by its JS name on a view that manager built. */
    @SuppressWarnings("unchecked")
    public void setProp(View view, String managerName, String propName, @Nullable Object value) {
        ViewManager manager = getViewManager(managerName);
        if (manager == null) {
            throw new IllegalArgumentException("No view manager named " + managerName);
        }
        manager.updateProperties(view, Arguments.makeNativeMap(Collections.singletonMap(propName, value)));
    }

    /** Sends a command to a view as JS would. */
    @SuppressWarnings("unchecked")
    public void receiveCommand(View view, String managerName, String commandName, Object... args) {
        ViewManager manager = getViewManager(managerName);
        if (manager == null) {
            throw new IllegalArgumentException("No view manager named " + managerName);
        }
        ReadableArray commandArgs = Arguments.makeNativeArray(Arrays.asList(args == null ? new Object[0] : args));
        manager.receiveCommand(view, commandName, commandArgs);
    }
}
