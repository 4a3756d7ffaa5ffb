/*
 * Resolves three event ids to name strings by sequential equality checks, defaulting to
 * UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class GemstoneRevealedCrush {
    public static String getEventName(int eventId) {
        if (eventId == 2517) {
            return "GEMSTONE_REVEALED_CRUSH_GEMSTONE_REVEALED_CRUSH_SUGGESTIONS_TTRC_ANDROID";
        }
        if (eventId == 4135) {
            return "GEMSTONE_REVEALED_CRUSH_GEMSTONE_REVEALED_CRUSH_SUGGESTIONS_TTRC_IOS";
        }
        // After 2517 and 4135 have returned, only 6114 falls through to the final name; others are
        // undefined.
        if (eventId != 6114) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "GEMSTONE_REVEALED_CRUSH_GEMSTONE_REVEALED_CRUSH_SUGGESTIONS_TTRC";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
