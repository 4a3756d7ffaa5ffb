// Stand-in for React Native's placeholder shown for a component with no native view, "UnimplementedNativeView" (React Native core is not in the tree).
package com.facebook.react.views.unimplementedview;

import android.widget.TextView;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

public class ReactUnimplementedViewManager extends com.facebook.react.uimanager.SimpleViewManager<TextView> {
    public static final String REACT_CLASS = "UnimplementedNativeView";

    public ReactUnimplementedViewManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected TextView createViewInstance(ThemedReactContext reactContext) {
        TextView view = new TextView(reactContext);
        view.setBackgroundColor(0x55ff0000);
        return view;
    }

    @ReactProp(name = "name")
    public void setName(TextView view, @Nullable String name) {
        view.setText("'" + name + "' is not Fabric compatible yet.");
    }
}
