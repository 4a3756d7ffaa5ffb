// Stand-in for React Native's manager of images inline in text, "RCTTextInlineImage"; they are drawn by the text and have no view of their own (React Native core is not in the tree).
package com.facebook.react.views.text.frescosupport;

import android.view.View;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

public class FrescoBasedReactTextInlineImageViewManager extends ViewManager<View, Object> {
    public static final String REACT_CLASS = "RCTTextInlineImage";

    public FrescoBasedReactTextInlineImageViewManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        throw new IllegalStateException("RCTTextInlineImage doesn't map into a native view");
    }
}
