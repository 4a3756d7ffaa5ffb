// Stand-in for React Native's manager of the content view inside a horizontal scroll view, "AndroidHorizontalScrollContentView" (React Native core is not in the tree).
package com.facebook.react.views.scroll;

import android.widget.FrameLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class ReactHorizontalScrollContainerViewManager extends ViewGroupManager<FrameLayout> {
    public static final String REACT_CLASS = "AndroidHorizontalScrollContentView";

    public ReactHorizontalScrollContainerViewManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }
}
