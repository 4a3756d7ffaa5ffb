// Stand-in for React Native's generated prop and command dispatcher of a view manager (React Native core is not in the tree).
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

import javax.annotation.Nullable;

public interface ViewManagerDelegate<T extends View> {
    void setProperty(T view, String propName, @Nullable Object value);

    void receiveCommand(T view, String commandName, @Nullable ReadableArray args);
}
