/*
 * Maps four event ids to names through one if test and a nested ternary.
 */
package com.facebook.quicklog.identifiers;

public class GroupsNextGenNav {
    public static String getEventName(int eventId) {
        if (eventId != 2634) {
            // Traced: 5552 gives the www nav menu, 7206 the session name, 9250 the Android
            // community panel, any other id undefined.
            return eventId != 5552 ? eventId != 7206 ? eventId != 9250 ? "UNDEFINED_QPL_EVENT" : "GROUPS_NEXT_GEN_NAV_ANDROID_COMMUNITY_PANEL_TTRC" : "GROUPS_NEXT_GEN_NAV_NEXT_GEN_NAV_SESSION" : "GROUPS_NEXT_GEN_NAV_NAV_MENU_WWW";
        }
        return "GROUPS_NEXT_GEN_NAV_NAV_MENU_TTRC";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
