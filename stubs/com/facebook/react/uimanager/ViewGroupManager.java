// Stand-in for React Native's manager of views that hold child views (React Native core is not in the tree).
package com.facebook.react.uimanager;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactApplicationContext;

import javax.annotation.Nullable;

public abstract class ViewGroupManager<T extends ViewGroup> extends BaseViewManager<T, Object> {
    public ViewGroupManager() {
        super();
    }

    public ViewGroupManager(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public void addView(T parent, View child, int index) {
        parent.addView(child, index);
    }

    public int getChildCount(T parent) {
        return parent.getChildCount();
    }

    @Nullable
    public View getChildAt(T parent, int index) {
        return parent.getChildAt(index);
    }

    public void removeViewAt(T parent, int index) {
        parent.removeViewAt(index);
    }
}
