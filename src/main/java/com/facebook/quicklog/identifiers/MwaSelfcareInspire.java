/*
 * Maps marker ID 8117 to its event-name string and any other value to UNDEFINED_QPL_EVENT.
 * getMarkerName accepts a short and delegates after widening it to int.
 */
package com.facebook.quicklog.identifiers;

public class MwaSelfcareInspire {
    public static String getMwaSelfcareInspireEventName(int markerID) {
        switch (markerID) {
            case 8117:
                return "MWA_SELFCARE_INSPIRE_INTERFACE_LAUNCH";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    public static String getMarkerName(short eventId) {
        return getMwaSelfcareInspireEventName(eventId);
    }
}
