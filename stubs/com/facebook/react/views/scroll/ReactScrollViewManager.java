// Stand-in for React Native's manager of vertical scroll views, "RCTScrollView" (React Native core is not in the tree).
package com.facebook.react.views.scroll;

import android.widget.ScrollView;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public class ReactScrollViewManager extends ViewGroupManager<ScrollView> {
    public static final String REACT_CLASS = "RCTScrollView";

    public ReactScrollViewManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected ScrollView createViewInstance(ThemedReactContext reactContext) {
        return new ScrollView(reactContext);
    }

    @ReactProp(name = "scrollEnabled", defaultBoolean = true)
    public void setScrollEnabled(ScrollView view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @ReactProp(name = "showsVerticalScrollIndicator", defaultBoolean = true)
    public void setShowsVerticalScrollIndicator(ScrollView view, boolean show) {
        view.setVerticalScrollBarEnabled(show);
    }
}
