/*
 * Translates seven event ids, six named as TTRC markers and one as a TTI marker, into names,
 * returning `UNDEFINED_QPL_EVENT` otherwise.
 */
package com.facebook.quicklog.identifiers;

public class Apix {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 1148) {
            return "APIX_ACCOUNT_LINK_TTRC";
        }
        if (quickPerformanceLoggerEventId == 4135) {
            return "APIX_PERSISTENT_MENU_TTRC";
        }
        if (quickPerformanceLoggerEventId == 4602) {
            return "APIX_QUICK_REPLY_TTRC";
        }
        if (quickPerformanceLoggerEventId == 11611) {
            return "APIX_CTA_TTI";
        }
        if (quickPerformanceLoggerEventId == 13720) {
            return "APIX_CUFEE_TTRC";
        }
        if (quickPerformanceLoggerEventId == 13975) {
            return "APIX_MEDIA_XMA_TTRC";
        }
        // Six ids are tested above, so reaching the return below requires exactly 14267.
        if (quickPerformanceLoggerEventId != 14267) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "APIX_SECURE_TEMPLATE_TTRC";
    }

    /**
     * Widens the short to int; all seven ids lie below 32767, so each is reachable through this
     * overload.
     */
    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
