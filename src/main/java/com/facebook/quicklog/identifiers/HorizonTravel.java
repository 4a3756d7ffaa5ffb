/*
 * Maps five event ids to name strings with one if and a nested ternary.
 */
package com.facebook.quicklog.identifiers;

public class HorizonTravel {
    public static String getEventName(int eventId) {
        if (eventId != 4854) {
            // Traced: 5447 gives RWBSI, 6417 matchmaking, 10595 pre-travel, 12146 world travel,
            // anything else undefined.
            return eventId != 5447 ? eventId != 6417 ? eventId != 10595 ? eventId != 12146 ? "UNDEFINED_QPL_EVENT" : "HORIZON_TRAVEL_WORLD_TRAVEL" : "HORIZON_TRAVEL_PRE_TRAVEL" : "HORIZON_TRAVEL_HORIZON_MATCHMAKING" : "HORIZON_TRAVEL_RWBSI";
        }
        return "HORIZON_TRAVEL_WORLD_TRAVEL_CLOUD_PREWARM";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
