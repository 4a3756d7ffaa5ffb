/*
 * Resolves only id 1 to a name; every other id gets UNDEFINED_QPL_EVENT, including through
 * getMarkerName's widened short.
 */
package com.facebook.quicklog.identifiers;

public class ForegroundService {
    public static String getEventName(int eventId) {
        if (eventId != 1) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "FOREGROUND_SERVICE_START_FOREGROUND_SERVICE";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
