// Stand-in for React Native's delegate that applies the common view props by name (React Native core is not in the tree).
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

import javax.annotation.Nullable;

public abstract class BaseViewManagerDelegate<T extends View, U extends BaseViewManagerInterface<T>>
    implements ViewManagerDelegate<T> {
    protected final U mViewManager;

    public BaseViewManagerDelegate(U viewManager) {
        mViewManager = viewManager;
    }

    @Override
    public void setProperty(T view, String propName, @Nullable Object value) {
        setProp(view, propName, value);
    }

    /** Applies a common view prop; a null value resets it. */
    public void setProp(T view, String propName, @Nullable Object value) {
        switch (propName) {
            case "backgroundColor":
                mViewManager.setBackgroundColor(view, value == null ? 0 : ((Number) value).intValue());
                break;
            case "opacity":
                mViewManager.setOpacity(view, value == null ? 1f : ((Number) value).floatValue());
                break;
            case "testID":
                mViewManager.setTestId(view, (String) value);
                break;
            case "nativeID":
                mViewManager.setNativeId(view, (String) value);
                break;
            case "accessibilityLabel":
                mViewManager.setAccessibilityLabel(view, (String) value);
                break;
            case "elevation":
                mViewManager.setElevation(view, value == null ? 0f : ((Number) value).floatValue());
                break;
            default:
                break;
        }
    }

    @Override
    public void receiveCommand(T view, String commandName, @Nullable ReadableArray args) {}
}
