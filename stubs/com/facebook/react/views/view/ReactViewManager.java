// Stand-in for React Native's manager of the plain container view, "RCTView" (React Native core is not in the tree).
package com.facebook.react.views.view;

import android.widget.FrameLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public class ReactViewManager extends ViewGroupManager<FrameLayout> {
    public static final String REACT_CLASS = "RCTView";

    public ReactViewManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }

    @ReactProp(name = "accessible")
    public void setAccessible(FrameLayout view, boolean accessible) {
        view.setFocusable(accessible);
    }

    @ReactProp(name = "collapsable")
    public void setCollapsable(FrameLayout view, boolean collapsable) {}
}
