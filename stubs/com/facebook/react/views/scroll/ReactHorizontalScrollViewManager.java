// Stand-in for React Native's manager of horizontal scroll views, "AndroidHorizontalScrollView" (React Native core is not in the tree).
package com.facebook.react.views.scroll;

import android.widget.HorizontalScrollView;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public class ReactHorizontalScrollViewManager extends ViewGroupManager<HorizontalScrollView> {
    public static final String REACT_CLASS = "AndroidHorizontalScrollView";

    public ReactHorizontalScrollViewManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected HorizontalScrollView createViewInstance(ThemedReactContext reactContext) {
        return new HorizontalScrollView(reactContext);
    }

    @ReactProp(name = "scrollEnabled", defaultBoolean = true)
    public void setScrollEnabled(HorizontalScrollView view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @ReactProp(name = "showsHorizontalScrollIndicator", defaultBoolean = true)
    public void setShowsHorizontalScrollIndicator(HorizontalScrollView view, boolean show) {
        view.setHorizontalScrollBarEnabled(show);
    }
}
