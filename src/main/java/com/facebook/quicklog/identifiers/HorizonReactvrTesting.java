/*
 * Maps two event ids to name strings through sequential checks, defaulting to UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class HorizonReactvrTesting {
    public static String getEventName(int eventId) {
        if (eventId == 8524) {
            return "HORIZON_REACTVR_TESTING_INBOX_NOTIF_WAITING_FOR_PUI";
        }
        // With 8524 already returned, only 14738 reaches the party invite name.
        if (eventId != 14738) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "HORIZON_REACTVR_TESTING_PARTY_INVITE_WAITING_FOR_PUI";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
