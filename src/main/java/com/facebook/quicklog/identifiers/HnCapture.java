/*
 * Resolves only id 7328 to a name; every other id yields UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class HnCapture {
    public static String getEventName(int eventId) {
        if (eventId != 7328) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "HN_CAPTURE_HN_CAPTURE_QPL_EVENT";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
