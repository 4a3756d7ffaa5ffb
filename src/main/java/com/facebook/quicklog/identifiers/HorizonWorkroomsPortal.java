/*
 * Maps four event ids to name strings with one if and a nested ternary.
 */
package com.facebook.quicklog.identifiers;

public class HorizonWorkroomsPortal {
    public static String getEventName(int eventId) {
        if (eventId != 1577) {
            // Traced: 5955 raise hands, 14604 join and leave room, 14883 reactions, otherwise
            // undefined.
            return eventId != 5955 ? eventId != 14604 ? eventId != 14883 ? "UNDEFINED_QPL_EVENT" : "HORIZON_WORKROOMS_PORTAL_REACTIONS" : "HORIZON_WORKROOMS_PORTAL_JOIN_AND_LEAVE_ROOM" : "HORIZON_WORKROOMS_PORTAL_RAISE_HANDS";
        }
        return "HORIZON_WORKROOMS_PORTAL_QUICK_JOIN";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
