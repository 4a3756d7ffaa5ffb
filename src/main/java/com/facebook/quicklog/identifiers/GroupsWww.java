/*
 * Maps two event ids to name strings, with UNDEFINED_QPL_EVENT for any other id.
 */
package com.facebook.quicklog.identifiers;

public class GroupsWww {
    public static String getEventName(int eventId) {
        if (eventId != 7364) {
            // 12197 gives the mall feed name; 7364 returns the header name below.
            return eventId != 12197 ? "UNDEFINED_QPL_EVENT" : "GROUPS_WWW_GROUP_MALL_FEED";
        }
        return "GROUPS_WWW_GROUP_MALL_HEADER";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
