/*
 * Resolves the two chat support effectiveness event ids, impression (6777) and click (13294), to
 * names, with `UNDEFINED_QPL_EVENT` for the rest.
 */
package com.facebook.quicklog.identifiers;

public class AdvertiserSupportChatExperience {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 6777) {
            return "ADVERTISER_SUPPORT_CHAT_EXPERIENCE_CHAT_SUPPORT_EFFECTIVENESS_OPEN_CHAT_IMPRESSION";
        }
        if (quickPerformanceLoggerEventId != 13294) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ADVERTISER_SUPPORT_CHAT_EXPERIENCE_CHAT_SUPPORT_EFFECTIVENESS_OPEN_CHAT_CLICK";
    }

    /**
     * Same lookup for a short id; 13294 fits within the short range.
     */
    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
