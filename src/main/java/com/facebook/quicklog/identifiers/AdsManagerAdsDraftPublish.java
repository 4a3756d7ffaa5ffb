/*
 * Names the two draft publish validation event ids, failed (11619) and completed (13167); every
 * other id gives `UNDEFINED_QPL_EVENT`.
 */
package com.facebook.quicklog.identifiers;

public class AdsManagerAdsDraftPublish {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 11619) {
            return "ADS_MANAGER_ADS_DRAFT_PUBLISH_VALIDATION_FAILED";
        }
        if (quickPerformanceLoggerEventId != 13167) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ADS_MANAGER_ADS_DRAFT_PUBLISH_VALIDATION_COMPLETED";
    }

    /**
     * Delegates after widening the short, so both ids resolve the same way.
     */
    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
