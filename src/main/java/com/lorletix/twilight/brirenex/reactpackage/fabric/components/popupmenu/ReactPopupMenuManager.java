/*
 * Registers the "AndroidPopupMenu" native view. It creates containers and passes the menuItems
 * prop into them. On the "show" command it builds a PopupMenu anchored to the container's first
 * child, adds one entry per stored label in array order, and attaches the container's listener,
 * which reports the chosen entry back to JavaScript.
 */
package com.lorletix.twilight.brirenex.reactpackage.fabric.components.popupmenu;

import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

@ReactModule(name = "AndroidPopupMenu")
public class ReactPopupMenuManager extends ViewGroupManager {
    @Override
    public String getName() {
        return "AndroidPopupMenu";
    }

    @ReactProp(name = "menuItems")
    public void setMenuItems(ReactPopupMenuContainer reactPopupMenuContainer, @Nullable ReadableArray readableArray) {
        reactPopupMenuContainer.setMenuItems(readableArray);
    }

    @Override
    public final void receiveCommandWithoutDelegate(@NonNull View view, String commandId, @Nullable ReadableArray args) {
        ReactPopupMenuContainer reactPopupMenuContainer = (ReactPopupMenuContainer) view;
        // Stays 65535 unless the command is "show", so any other command does nothing.
        char c = 65535;
        switch (commandId.hashCode()) {
            // The hash case only narrows the match; the equals check confirms the exact command.
            case 3529469:
                if (commandId.equals("show")) {
                    c = 0;
                    break;
                }
                break;
        }
        if (c == 0 && Build.VERSION.SDK_INT >= 11) {
            // The first child is the view the menu appears next to.
            View childAt = reactPopupMenuContainer.getChildAt(0);
            PopupMenu popupMenu = new PopupMenu(reactPopupMenuContainer.getContext(), childAt);
            Menu menu = popupMenu.getMenu();
            if (reactPopupMenuContainer.menuItems != null) {
                // Each index i becomes the entry's order, which the click listener later sends as
                // the selected item.
                for (int i = 0; i < reactPopupMenuContainer.menuItems.a(); i++) {
                    // Group and id are 0 for every entry, so only the order tells entries apart.
                    menu.add(0, 0, i, reactPopupMenuContainer.menuItems.d(i));
                }
            }
            // The listener is attached before show so the first click is caught.
            popupMenu.setOnMenuItemClickListener(new ReactPopupMenuContainer.MenuItemClickListener(reactPopupMenuContainer));
            popupMenu.show();
        }
    }

    @Override
    public final View createViewInstance(ThemedReactContext themedReactContext) {
        return new ReactPopupMenuContainer(themedReactContext);
    }

    @ReactProp(name = "menuItems")
    public void setMenuItems(View view, @Nullable ReadableArray readableArray) {
        setMenuItems((ReactPopupMenuContainer) view, readableArray);
    }
}
