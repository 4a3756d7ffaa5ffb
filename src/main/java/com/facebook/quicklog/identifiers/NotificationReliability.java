/*
 * Returns the event name for marker ID 14426 and UNDEFINED_QPL_EVENT for any other value.
 * getMarkerName forwards a short ID to the same int-based switch.
 */
package com.facebook.quicklog.identifiers;

public class NotificationReliability {
    public static String getNotificationReliabilityEventName(int markerID) {
        switch (markerID) {
            case 14426:
                return "NOTIFICATION_RELIABILITY_OM_NOTIFICATION_RELIABILITY";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    public static String getMarkerName(short eventId) {
        return getNotificationReliabilityEventName(eventId);
    }
}
