// Stand-in for React Native's manager of text inputs, "AndroidTextInput" (React Native core is not in the tree).
package com.facebook.react.views.textinput;

import android.widget.EditText;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

public class ReactTextInputManager extends BaseViewManager<EditText, Object> {
    public static final String REACT_CLASS = "AndroidTextInput";

    public ReactTextInputManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected EditText createViewInstance(ThemedReactContext reactContext) {
        return new EditText(reactContext);
    }

    @ReactProp(name = "text")
    public void setText(EditText view, @Nullable String text) {
        view.setText(text);
    }

    @ReactProp(name = "placeholder")
    public void setPlaceholder(EditText view, @Nullable String placeholder) {
        view.setHint(placeholder);
    }

    @ReactProp(name = "editable", defaultBoolean = true)
    public void setEditable(EditText view, boolean editable) {
        view.setEnabled(editable);
    }

    @ReactProp(name = "maxLength")
    public void setMaxLength(EditText view, @Nullable Integer maxLength) {
        view.setFilters(maxLength == null
            ? new android.text.InputFilter[0]
            : new android.text.InputFilter[] {new android.text.InputFilter.LengthFilter(maxLength)});
    }
}
