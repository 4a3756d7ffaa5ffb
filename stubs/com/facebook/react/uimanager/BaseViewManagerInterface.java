// Stand-in for React Native's setters every view manager offers for the common view props (React Native core is not in the tree).
package com.facebook.react.uimanager;

import android.view.View;

import javax.annotation.Nullable;

public interface BaseViewManagerInterface<T extends View> {
    void setBackgroundColor(T view, int backgroundColor);

    void setOpacity(T view, float opacity);

    void setTestId(T view, @Nullable String testId);

    void setNativeId(T view, @Nullable String nativeId);

    void setAccessibilityLabel(T view, @Nullable String accessibilityLabel);

    void setElevation(T view, float elevation);
}
