/*
 * Maps three event ids to name strings via an if and a ternary, defaulting to UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class GroupsChat {
    public static String getEventName(int eventId) {
        if (eventId == 3651) {
            return "GROUPS_CHAT_CHATS_DIRECT_INVITES_SCREEN_OPEN_GARVORIA";
        }
        if (eventId != 8629) {
            // Ids other than 3651 and 8629 reach here; only 9622 resolves, to the chat join name.
            return eventId != 9622 ? "UNDEFINED_QPL_EVENT" : "GROUPS_CHAT_CHAT_JOIN";
        }
        return "GROUPS_CHAT_CHAT_CREATE";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
