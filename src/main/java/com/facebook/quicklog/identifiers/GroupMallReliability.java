/*
 * Maps four event ids, 1, 1640, 2169 and 13816, to name strings, defaulting to
 * UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class GroupMallReliability {
    public static String getEventName(int eventId) {
        if (eventId == 1) {
            return "GROUP_MALL_RELIABILITY_GROUP_MALL_TAIL_LOAD_RELIABILITY";
        }
        if (eventId != 1640) {
            // For ids other than 1 and 1640: 2169 gives the post name, 13816 the initial-load
            // name, others undefined.
            return eventId != 2169 ? eventId != 13816 ? "UNDEFINED_QPL_EVENT" : "GROUP_MALL_RELIABILITY_GROUP_MALL_INITIAL_LOAD_RELIABILITY" : "GROUP_MALL_RELIABILITY_GROUP_MALL_POST_RELIABILITY";
        }
        return "GROUP_MALL_RELIABILITY_GROUP_INLINE_COMPOSER_RELIABILITY";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
