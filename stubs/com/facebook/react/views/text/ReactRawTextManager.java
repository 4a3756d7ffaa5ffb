// Stand-in for React Native's manager of raw text runs inside a Text element, "RCTRawText"; they have no view of their own (React Native core is not in the tree).
package com.facebook.react.views.text;

import android.view.View;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

public class ReactRawTextManager extends ViewManager<View, Object> {
    public static final String REACT_CLASS = "RCTRawText";

    public ReactRawTextManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        throw new IllegalStateException("Attempt to create a native view for RCTRawText");
    }
}
