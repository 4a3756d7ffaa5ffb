// Stand-in for React Native's manager of leaf views (React Native core is not in the tree).
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;

import javax.annotation.Nullable;

public abstract class SimpleViewManager<T extends View> extends BaseViewManager<T, Object> {
    public SimpleViewManager() {
        super();
    }

    public SimpleViewManager(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
