/*
 * Recognises a single quicklog event id, 5292, for the add account funnel; every other id returns
 * `UNDEFINED_QPL_EVENT`.
 */
package com.facebook.quicklog.identifiers;

public class AlohaIdentityFunnels {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId != 5292) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ALOHA_IDENTITY_FUNNELS_ALOHA_ADD_ACCOUNT_FUNNEL_EVENT";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
