/*
 * Resolves only id 7301 to its asset-spawning name; any other id yields UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class HorizonAssetLibrary {
    public static String getEventName(int eventId) {
        if (eventId != 7301) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "HORIZON_ASSET_LIBRARY_HORIZON_ASSET_SPAWNING_WITH_TYPE";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
