/*
 * Maps four numeric quicklog event ids to fixed event names, returning `UNDEFINED_QPL_EVENT` for
 * any other id.
 */
package com.facebook.quicklog.identifiers;

public class AdExtensions {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 1067) {
            return "AD_EXTENSIONS_USER_FUNNEL_LOGGING";
        }
        if (quickPerformanceLoggerEventId == 2895) {
            return "AD_EXTENSIONS_CARD_VIEW";
        }
        if (quickPerformanceLoggerEventId == 4342) {
            return "AD_EXTENSIONS_COMPONENT_VIEW";
        }
        if (quickPerformanceLoggerEventId != 14742) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "AD_EXTENSIONS_CARD_CLICK";
    }

    /**
     * The short id is widened to int with its sign, so 4342 yields `AD_EXTENSIONS_COMPONENT_VIEW`
     * while negative values never match.
     */
    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
