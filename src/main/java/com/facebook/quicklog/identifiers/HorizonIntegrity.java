/*
 * Maps eight event ids to name strings, testing 6151 first and the other seven through one nested
 * ternary, with UNDEFINED_QPL_EVENT for the rest.
 */
package com.facebook.quicklog.identifiers;

public class HorizonIntegrity {
    public static String getEventName(int eventId) {
        if (eventId != 6151) {
            // Traced outward-in: 7802 thumbnail launch, 9278 live-mod travel, 9990 thumbnail
            // generation, 11246 world exploration, 12082 live-mod teleport, 13443 voice indicator,
            // 13578 mark-as-seen.
            return eventId != 7802 ? eventId != 9278 ? eventId != 9990 ? eventId != 11246 ? eventId != 12082 ? eventId != 13443 ? eventId != 13578 ? "UNDEFINED_QPL_EVENT" : "HORIZON_INTEGRITY_INTEGRITY_BAN_SERVICE_MARK_AS_SEEN" : "HORIZON_INTEGRITY_REC2VIDEO_VOICE_INDICATOR_TRACKER" : "HORIZON_INTEGRITY_HORIZON_INTEGRITY_LIVE_MOD_TELEPORT" : "HORIZON_INTEGRITY_HORIZON_INTEGRITY_WORLD_EXPLORATION" : "HORIZON_INTEGRITY_HORIZON_INTEGRITY_THUMBNAIL_GENERATION" : "HORIZON_INTEGRITY_HORIZON_INTEGRITY_LIVE_MOD_TRAVEL" : "HORIZON_INTEGRITY_HORIZON_INTEGRITY_THUMBNAIL_LAUNCH";
        }
        return "HORIZON_INTEGRITY_INTEGRITY_BAN_SERVICE_FETCH_AND_HANDLE_NEW_BAN";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
