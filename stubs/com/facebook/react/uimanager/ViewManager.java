// Stand-in for React Native's view manager: builds native views and applies props by their @ReactProp name (React Native core is not in the tree).
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.annotation.Nullable;

public abstract class ViewManager<T extends View, C> extends BaseJavaModule {
    public ViewManager() {
        super();
    }

    public ViewManager(@Nullable com.facebook.react.bridge.ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public abstract String getName();

    /** Builds a bare view; managers override this. */
    protected T createViewInstance(ThemedReactContext reactContext) {
        throw new IllegalStateException(getName() + " does not build views");
    }

    /** Builds a view, hooks up its event emitters and applies the initial props, as the renderer does. */
    public T createView(ThemedReactContext reactContext, @Nullable ReadableMap initialProps) {
        T view = createViewInstance(reactContext);
        addEventEmitters(reactContext, view);
        if (initialProps != null) {
            updateProperties(view, initialProps);
        }
        return view;
    }

    public void updateProperties(T view, ReadableMap props) {
        java.util.Iterator<Map.Entry<String, Object>> entries = props.getEntryIterator();
        while (entries.hasNext()) {
            Map.Entry<String, Object> entry = entries.next();
            updateProperty(view, entry.getKey(), entry.getValue());
        }
        onAfterUpdateTransaction(view);
    }

    /** Applies one prop: through the delegate, else the generated $$PropsSetter, else the @ReactProp setter of that name. */
    @SuppressWarnings("unchecked")
    public void updateProperty(T view, String propName, @Nullable Object value) {
        ViewManagerDelegate<T> delegate = getDelegate();
        if (delegate != null) {
            delegate.setProperty(view, propName, value);
            return;
        }
        ViewManagerPropertyUpdater.ViewManagerSetter setter = ViewManagerPropertyUpdater.findManagerSetter(getClass());
        if (setter != null) {
            setter.setProperty(this, view, propName, value);
            return;
        }
        setPropByAnnotation(this, view, propName, value);
    }

    /** Finds the @ReactProp(name = propName) setter on target's class and calls it with the converted value. */
    public static boolean setPropByAnnotation(Object target, View view, String propName, @Nullable Object value) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                ReactProp prop = method.getAnnotation(ReactProp.class);
                Class<?>[] params = method.getParameterTypes();
                if (prop == null || !prop.name().equals(propName) || params.length != 2
                    || !params[0].isInstance(view)) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    method.invoke(target, view, convert(params[1], value, prop));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                }
                return true;
            }
        }
        return false;
    }

    private static Object convert(Class<?> type, @Nullable Object value, ReactProp prop) {
        if (type == boolean.class) {
            return value == null ? prop.defaultBoolean() : (Boolean) value;
        }
        if (type == int.class) {
            return value == null ? prop.defaultInt() : ((Number) value).intValue();
        }
        if (type == float.class) {
            return value == null ? prop.defaultFloat() : ((Number) value).floatValue();
        }
        if (type == double.class) {
            return value == null ? prop.defaultDouble() : ((Number) value).doubleValue();
        }
        if (value == null) {
            return null;
        }
        if (type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == Float.class) {
            return ((Number) value).floatValue();
        }
        if (type == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (type == Long.class || type == long.class) {
            return ((Number) value).longValue();
        }
        if (type == ReadableMap.class && !(value instanceof ReadableMap)) {
            return com.facebook.react.bridge.Arguments.makeNativeMap((Map<String, Object>) value);
        }
        if (type == ReadableArray.class && !(value instanceof ReadableArray)) {
            return com.facebook.react.bridge.Arguments.makeNativeArray(value);
        }
        return type.cast(value);
    }

    /** Adds a direct event to an exported-constants map: eventName maps to its registration name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putDirectEventType(String registrationName, Object eventName, Map map) {
        map.put(eventName, java.util.Collections.singletonMap("registrationName", registrationName));
    }

    /** A string prop as its setter takes it, after checking the view it is set on. */
    @Nullable
    public static String checkedStringProp(@Nullable String value, View view) {
        java.util.Objects.requireNonNull(view, "view");
        return value;
    }

    @Nullable
    protected ViewManagerDelegate<T> getDelegate() {
        return null;
    }

    protected void addEventEmitters(ThemedReactContext reactContext, T view) {}

    protected void onAfterUpdateTransaction(T view) {}

    public void onDropViewInstance(T view) {}

    @Nullable
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return null;
    }

    @Nullable
    public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
        return null;
    }

    @Nullable
    public Map<String, Object> getExportedViewConstants() {
        return null;
    }

    @Nullable
    public Map<String, Integer> getCommandsMap() {
        return null;
    }

    /** Runs a command JS sent to a view: through the delegate when there is one. */
    public void receiveCommand(T view, String commandId, @Nullable ReadableArray args) {
        ViewManagerDelegate<T> delegate = getDelegate();
        if (delegate != null) {
            delegate.receiveCommand(view, commandId, args);
        } else {
            receiveCommandWithoutDelegate(view, commandId, args);
        }
    }

    /** Runs a command on a manager without a delegate; managers override this. */
    public void receiveCommandWithoutDelegate(T view, String commandId, @Nullable ReadableArray args) {}

    public boolean needsCustomLayoutForChildren() {
        return false;
    }

    @Nullable
    public Class<? extends C> getShadowNodeClass() {
        return null;
    }
}
