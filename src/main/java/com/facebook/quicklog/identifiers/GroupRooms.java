/*
 * Maps five event ids to name strings with one if and a nested ternary.
 */
package com.facebook.quicklog.identifiers;

public class GroupRooms {
    public static String getEventName(int eventId) {
        if (eventId != 6374) {
            // Read outward-in: 7633 gives native inbox, 10267 live audio room, 13362 create room
            // flow, 13840 open lobby, anything else undefined.
            return eventId != 7633 ? eventId != 10267 ? eventId != 13362 ? eventId != 13840 ? "UNDEFINED_QPL_EVENT" : "GROUP_ROOMS_OPEN_LOBBY_TTRC" : "GROUP_ROOMS_CREATE_ROOM_FLOW" : "GROUP_ROOMS_CREATE_LIVE_AUDIO_ROOM" : "GROUP_ROOMS_NATIVE_INBOX_TTRC";
        }
        return "GROUP_ROOMS_VIDEO_ROOM_CREATION_SHEET_TTRC";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
