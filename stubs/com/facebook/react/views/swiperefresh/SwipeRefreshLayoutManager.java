// Stand-in for React Native's manager of pull-to-refresh containers, "AndroidSwipeRefreshLayout" (React Native core is not in the tree).
package com.facebook.react.views.swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class SwipeRefreshLayoutManager extends ViewGroupManager<SwipeRefreshLayout> {
    public static final String REACT_CLASS = "AndroidSwipeRefreshLayout";

    public SwipeRefreshLayoutManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected SwipeRefreshLayout createViewInstance(ThemedReactContext reactContext) {
        return new SwipeRefreshLayout(reactContext);
    }

    /** A pull tells JS through a topRefresh event on the view. */
    @Override
    protected void addEventEmitters(final ThemedReactContext reactContext, final SwipeRefreshLayout view) {
        view.setOnRefreshListener(() -> reactContext.getJSModule(RCTEventEmitter.class)
            .receiveEvent(view.getId(), "topRefresh", new WritableNativeMap()));
    }

    @ReactProp(name = "refreshing")
    public void setRefreshing(SwipeRefreshLayout view, boolean refreshing) {
        view.setRefreshing(refreshing);
    }

    @ReactProp(name = "enabled", defaultBoolean = true)
    public void setEnabled(SwipeRefreshLayout view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
