// Stand-in for React Native's pointer-event names that a view can listen for (React Native core is not in the tree).
package com.facebook.react.uimanager.events;

public class PointerEventHelper {
    public enum EVENT {
        CLICK,
        CLICK_CAPTURE,
        ENTER,
        ENTER_CAPTURE,
        LEAVE,
        LEAVE_CAPTURE,
        MOVE,
        MOVE_CAPTURE,
        OUT,
        OUT_CAPTURE,
        OVER,
        OVER_CAPTURE
    }
}
