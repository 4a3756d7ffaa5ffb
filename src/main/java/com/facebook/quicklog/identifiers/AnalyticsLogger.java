/*
 * Maps three analytics logger event ids to names, with `UNDEFINED_QPL_EVENT` for unlisted ids.
 */
package com.facebook.quicklog.identifiers;

public class AnalyticsLogger {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 5052) {
            return "ANALYTICS_LOGGER_IG_ANALYTICS_LOGGER";
        }
        if (quickPerformanceLoggerEventId == 5174) {
            return "ANALYTICS_LOGGER_LSP_ANALYTICS";
        }
        if (quickPerformanceLoggerEventId != 10209) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ANALYTICS_LOGGER_CELLAR_CLIENT_EVENTS_LIST";
    }

    /**
     * Widens its argument, so it gives the same answer as the int version for ids in the short
     * range.
     */
    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
