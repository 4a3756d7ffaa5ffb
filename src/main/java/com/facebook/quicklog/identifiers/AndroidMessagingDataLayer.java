/*
 * Recognises one event id, 1047, for fetching a user by key, and returns `UNDEFINED_QPL_EVENT` for
 * any other id.
 */
package com.facebook.quicklog.identifiers;

public class AndroidMessagingDataLayer {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId != 1047) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ANDROID_MESSAGING_DATA_LAYER_OP_FETCH_USER_BY_KEY";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
