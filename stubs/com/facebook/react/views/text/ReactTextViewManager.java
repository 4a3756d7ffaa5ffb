// Stand-in for React Native's manager of text views, "RCTText" (React Native core is not in the tree).
package com.facebook.react.views.text;

import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

public class ReactTextViewManager extends com.facebook.react.uimanager.BaseViewManager<TextView, Object> {
    public static final String REACT_CLASS = "RCTText";

    public ReactTextViewManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected TextView createViewInstance(ThemedReactContext reactContext) {
        return new TextView(reactContext);
    }

    /** The text JS renders inside the Text element. */
    @ReactProp(name = "text")
    public void setText(TextView view, @Nullable String text) {
        view.setText(text);
    }

    @ReactProp(name = "numberOfLines", defaultInt = Integer.MAX_VALUE)
    public void setNumberOfLines(TextView view, int numberOfLines) {
        view.setMaxLines(numberOfLines == 0 ? Integer.MAX_VALUE : numberOfLines);
        view.setEllipsize(numberOfLines == 0 || numberOfLines == Integer.MAX_VALUE ? null : TextUtils.TruncateAt.END);
    }

    @ReactProp(name = "selectable")
    public void setSelectable(TextView view, boolean selectable) {
        view.setTextIsSelectable(selectable);
    }

    @ReactProp(name = "color")
    public void setColor(TextView view, @Nullable Integer color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }
}
