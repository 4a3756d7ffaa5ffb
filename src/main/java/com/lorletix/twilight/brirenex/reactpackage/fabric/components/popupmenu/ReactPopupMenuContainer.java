package com.lorletix.twilight.brirenex.reactpackage.fabric.components.popupmenu;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;

public class ReactPopupMenuContainer extends FrameLayout {
    /**
     * Null until the menuItems prop is set. With a null list, "show" opens an empty menu.
     */
    @Nullable
    ReadableArray menuItems;

    public void setMenuItems(@Nullable ReadableArray readableArray) {
        this.menuItems = readableArray;
    }

    public ReactPopupMenuContainer(Context context) {
        super(context);
    }
}
