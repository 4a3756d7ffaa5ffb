/*
 * Maps six event ids to name strings: 3389 by if, the rest through one nested ternary.
 */
package com.facebook.quicklog.identifiers;

public class HorizonCoreLoop {
    public static String getEventName(int eventId) {
        if (eventId != 3389) {
            // Traced: 6487 left pane, 7760 starter pack, 13660 gizmo next page, 14410 in-world
            // details, 15969 right pane, otherwise undefined.
            return eventId != 6487 ? eventId != 7760 ? eventId != 13660 ? eventId != 14410 ? eventId != 15969 ? "UNDEFINED_QPL_EVENT" : "HORIZON_CORE_LOOP_QUEST_PUI_PANEL_RIGHT_PANE" : "HORIZON_CORE_LOOP_QUESTS_IN_WORLD_DETAILS" : "HORIZON_CORE_LOOP_QUEST_GIZMO_NEXT_PAGE_LOAD" : "HORIZON_CORE_LOOP_STARTER_PACK_QUESTS" : "HORIZON_CORE_LOOP_QUEST_PUI_PANEL_LEFT_PANE";
        }
        return "HORIZON_CORE_LOOP_REMOTE_EMOTE_DOWNLOAD";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
