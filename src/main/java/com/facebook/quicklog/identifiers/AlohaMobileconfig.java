/*
 * Recognises only event id 8296, the end-to-end testing marker, and returns `UNDEFINED_QPL_EVENT`
 * for all other ids.
 */
package com.facebook.quicklog.identifiers;

public class AlohaMobileconfig {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId != 8296) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ALOHA_MOBILECONFIG_END_TO_END_TESTING";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
