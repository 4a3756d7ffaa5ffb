/*
 * Maps three event ids to edit-mode name strings, defaulting to UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class HorizonEditMode {
    public static String getEventName(int eventId) {
        if (eventId != 1181) {
            // For ids other than 1181: 12591 gives the second autosave name, 14678 the mutation
            // name.
            return eventId != 12591 ? eventId != 14678 ? "UNDEFINED_QPL_EVENT" : "HORIZON_EDIT_MODE_EDIT_MODE_MUTATION" : "HORIZON_EDIT_MODE_EDIT_MODE_2_AUTOSAVE";
        }
        return "HORIZON_EDIT_MODE_EDIT_MODE_1_AUTOSAVE";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
