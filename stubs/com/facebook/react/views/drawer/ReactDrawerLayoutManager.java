// Stand-in for React Native's manager of navigation drawers, "AndroidDrawerLayout" (React Native core is not in the tree).
package com.facebook.react.views.drawer;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

public class ReactDrawerLayoutManager extends ViewGroupManager<DrawerLayout> {
    public static final String REACT_CLASS = "AndroidDrawerLayout";

    private int drawerGravity = Gravity.START;

    public ReactDrawerLayoutManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected DrawerLayout createViewInstance(ThemedReactContext reactContext) {
        return new DrawerLayout(reactContext);
    }

    @ReactProp(name = "drawerPosition")
    public void setDrawerPosition(DrawerLayout view, @Nullable String position) {
        drawerGravity = "right".equals(position) ? Gravity.END : Gravity.START;
    }

    @ReactProp(name = "drawerLockMode")
    public void setDrawerLockMode(DrawerLayout view, @Nullable String lockMode) {
        if ("locked-closed".equals(lockMode)) {
            view.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else if ("locked-open".equals(lockMode)) {
            view.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
        } else {
            view.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public void receiveCommand(DrawerLayout view, String commandId, @Nullable ReadableArray args) {
        if ("openDrawer".equals(commandId)) {
            view.openDrawer(drawerGravity);
        } else if ("closeDrawer".equals(commandId)) {
            view.closeDrawer(drawerGravity);
        }
    }
}
