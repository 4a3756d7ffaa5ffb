/*
 * Resolves only id 15126 to a name; every other id, int or widened short, gets
 * UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class GroupStories {
    public static String getEventName(int eventId) {
        if (eventId != 15126) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "GROUP_STORIES_GROUP_STORIES_MALL_TRAY_TTRC";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
