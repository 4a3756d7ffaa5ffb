/*
 * Maps six marker IDs to event-name strings through one switch and returns UNDEFINED_QPL_EVENT for
 * anything unlisted. getMarkerName is the entry point for short IDs and forwards to the int
 * lookup.
 */
package com.facebook.quicklog.identifiers;

public class MwbUnknownContactsArmadillo {
    public static String getMwbUnknownContactsArmadilloEventName(int markerID) {
        switch (markerID) {
            case 7005:
                return "MWB_UNKNOWN_CONTACTS_ARMADILLO_ACCEPT_ARMADILLO_MESSAGE_REQUEST";
            case 12844:
                return "MWB_UNKNOWN_CONTACTS_ARMADILLO_ARMADILLO_GROUP_ADDITION_PRIVACY_CHECK";
            case 8590:
                return "MWB_UNKNOWN_CONTACTS_ARMADILLO_ARMADILLO_MESSAGE_SEND_PRIVACY_CHECK";
            case 14253:
                return "MWB_UNKNOWN_CONTACTS_ARMADILLO_FETCH_SPAMD_MESSAGE_REQUESTS";
            case 4338:
                return "MWB_UNKNOWN_CONTACTS_ARMADILLO_GROUP_INVITE_FRAGMENT_ERROR";
            case 15902:
                return "MWB_UNKNOWN_CONTACTS_ARMADILLO_GROUP_INVITE_JOIN";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    /**
     * (short) 7005 widens to 7005 and returns the first listed name, while a negative short stays
     * negative and reaches the default.
     */
    public static String getMarkerName(short eventId) {
        return getMwbUnknownContactsArmadilloEventName(eventId);
    }
}
