/*
 * Carries a popup menu choice from native code to JavaScript: it is built with the surface id, the
 * view tag and the chosen item number, then dispatched as "topSelectionChange" with a payload
 * holding the target tag and the item.
 */
package com.lorletix.twilight.brirenex.reactpackage.fabric.components.popupmenu;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class PopupMenuSelectionEvent extends Event<com.lorletix.twilight.brirenex.reactpackage.fabric.components.popupmenu.PopupMenuSelectionEvent> {
    /**
     * Position of the chosen entry; the container's click listener fills it from the menu item's
     * order.
     */
    private final int item;

    public PopupMenuSelectionEvent(int surfaceId, int viewTag, int item) {
        super(surfaceId, viewTag);
        this.item = item;
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final void dispatch(RCTEventEmitter rCTEventEmitter) {
        int viewTag = this.viewTag;
        WritableMap writableMap = new WritableNativeMap();
        writableMap.putInt("target", this.viewTag);
        // Sent as a double because JavaScript numbers are doubles; an index such as 2 arrives as
        // 2.
        writableMap.putDouble("item", (double) this.item);
        rCTEventEmitter.receiveEvent(viewTag, "topSelectionChange", writableMap);
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final String getEventName() {
        // Must match the name passed to receiveEvent in dispatch.
        return "topSelectionChange";
    }
}
