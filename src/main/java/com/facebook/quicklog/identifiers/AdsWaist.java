/*
 * Returns the name for four quicklog event ids, or `UNDEFINED_QPL_EVENT` otherwise.
 */
package com.facebook.quicklog.identifiers;

public class AdsWaist {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 1861) {
            return "ADS_WAIST_RANK_BASED_EXPLANATIONS_LOAD_IG";
        }
        // Two of the names here are readable phrases rather than upper-case constants, so callers
        // cannot rely on one naming format.
        if (quickPerformanceLoggerEventId == 4550) {
            return "Load ad explanations (server)";
        }
        if (quickPerformanceLoggerEventId == 13089) {
            return "Render ad explanations (client)";
        }
        if (quickPerformanceLoggerEventId != 15957) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ADS_WAIST_WAIST30_SHADOW_LOG";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
