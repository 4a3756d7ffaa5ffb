/*
 * Maps the internal (2668) and external (11965) service API event ids to names; any other id gives
 * `UNDEFINED_QPL_EVENT`.
 */
package com.facebook.quicklog.identifiers;

public class AlohaUserManagement {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 2668) {
            return "ALOHA_USER_MANAGEMENT_SERVICE_API";
        }
        if (quickPerformanceLoggerEventId != 11965) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ALOHA_USER_MANAGEMENT_EXTERNAL_SERVICE_API";
    }

    /**
     * Widens the short and delegates.
     */
    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
