/*
 * Holds the anchor view for a native popup menu and stores the labels set from JavaScript. The
 * manager builds the menu from those labels. The nested listener turns a click into a
 * PopupMenuSelectionEvent, sent through the event dispatcher found for this view's id.
 */
package com.lorletix.twilight.brirenex.reactpackage.fabric.components.popupmenu;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import android.view.MenuItem;
import android.widget.PopupMenu;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;

public class ReactPopupMenuContainer extends FrameLayout {
    /**
     * Null until the prop arrives, and may be set back to null, so readers must check before use.
     */
    @Nullable
    ReadableArray menuItems;

    public void setMenuItems(@Nullable ReadableArray readableArray) {
        this.menuItems = readableArray;
    }

    public ReactPopupMenuContainer(Context context) {
        super(context);
    }

    static class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        final ReactPopupMenuContainer container;

        MenuItemClickListener(ReactPopupMenuContainer reactPopupMenuContainer) {
            this.container = reactPopupMenuContainer;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            ReactPopupMenuContainer reactPopupMenuContainer = this.container;
            // The cast relies on the view having been created with a ReactContext, as the manager
            // does with its themed context.
            ReactContext reactContext = (ReactContext) reactPopupMenuContainer.getContext();
            EventDispatcher eventDispatcher = UIManagerHelper.getEventDispatcherForReactTag(reactContext, reactPopupMenuContainer.getId());
            // With no dispatcher for this id, the click is dropped, yet it is still reported as
            // handled.
            if (eventDispatcher != null) {
                // The order is the index the manager gave when adding the item, so it identifies
                // the label's place in menuItems.
                eventDispatcher.dispatchEvent(new PopupMenuSelectionEvent(UIManagerHelper.getSurfaceId(reactContext), reactPopupMenuContainer.getId(), menuItem.getOrder()));
            }
            return true;
        }
    }
}
