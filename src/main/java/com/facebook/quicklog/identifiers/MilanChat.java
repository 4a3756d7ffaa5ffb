/*
 * Maps a numeric event id to its marker name; only id 1 is known, and every other id gets
 * UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class MilanChat {
    public static String eventNameFor(int eventId) {
        switch (eventId) {
            case 1:
                return "MILAN_CHAT_MILAN_CHAT_CLIENT_TTI";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    public static String getMarkerName(short eventId) {
        return eventNameFor(eventId);
    }
}
