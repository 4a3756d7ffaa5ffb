// Stand-in for React Native's manager of switches, "AndroidSwitch" (React Native core is not in the tree).
package com.facebook.react.views.switchview;

import androidx.appcompat.widget.SwitchCompat;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class ReactSwitchManager extends SimpleViewManager<SwitchCompat> {
    public static final String REACT_CLASS = "AndroidSwitch";

    public ReactSwitchManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected SwitchCompat createViewInstance(ThemedReactContext reactContext) {
        SwitchCompat view = new SwitchCompat(reactContext);
        view.setShowText(false);
        return view;
    }

    @ReactProp(name = "on")
    public void setOn(SwitchCompat view, boolean on) {
        view.setChecked(on);
    }

    @ReactProp(name = "value")
    public void setValue(SwitchCompat view, boolean value) {
        view.setChecked(value);
    }

    @ReactProp(name = "disabled")
    public void setDisabled(SwitchCompat view, boolean disabled) {
        view.setEnabled(!disabled);
    }

    @ReactProp(name = "enabled", defaultBoolean = true)
    public void setEnabled(SwitchCompat view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
