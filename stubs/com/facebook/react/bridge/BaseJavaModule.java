// Stand-in for React Native's base of Java native modules (React Native core is not in the tree).
package com.facebook.react.bridge;

import java.util.Map;

import javax.annotation.Nullable;

public abstract class BaseJavaModule implements NativeModule {
    @Nullable private final ReactApplicationContext reactApplicationContext;

    public BaseJavaModule() {
        this(null);
    }

    public BaseJavaModule(@Nullable ReactApplicationContext reactContext) {
        reactApplicationContext = reactContext;
    }

    @Nullable
    public Map<String, Object> getConstants() {
        return null;
    }

    @Override
    public void initialize() {}

    @Override
    public void invalidate() {}

    public boolean canOverrideExistingModule() {
        return false;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        if (reactApplicationContext == null) {
            throw new IllegalStateException("No ReactApplicationContext was given to " + getClass().getName());
        }
        return reactApplicationContext;
    }

    @Nullable
    public final ReactApplicationContext getReactApplicationContextIfActiveOrWarn() {
        if (reactApplicationContext != null && reactApplicationContext.hasActiveReactInstance()) {
            return reactApplicationContext;
        }
        return null;
    }

    /** Short name of getReactApplicationContextIfActiveOrWarn. */
    @Nullable
    protected final ReactApplicationContext i() {
        return getReactApplicationContextIfActiveOrWarn();
    }
}
