/*
 * Names six work video calling event ids, from home screen loading and quick join to AR effects
 * and raised hands, with `UNDEFINED_QPL_EVENT` as the fallback.
 */
package com.facebook.quicklog.identifiers;

public class AlohaWorkVc {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 1755) {
            return "ALOHA_WORK_VC_OPEN_HOME_SCREEN";
        }
        if (quickPerformanceLoggerEventId == 2525) {
            return "ALOHA_WORK_VC_QUICK_JOIN";
        }
        if (quickPerformanceLoggerEventId == 4288) {
            return "ALOHA_WORK_VC_HOME_SCREEN_LOAD";
        }
        if (quickPerformanceLoggerEventId == 4568) {
            return "ALOHA_WORK_VC_JOIN_AND_LEAVE_ROOM";
        }
        if (quickPerformanceLoggerEventId == 10749) {
            return "ALOHA_WORK_VC_APPLY_AR_EFFECT";
        }
        // Only 14728 passes this last test, so 0 or 10750 return the fallback string.
        if (quickPerformanceLoggerEventId != 14728) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ALOHA_WORK_VC_RAISE_HANDS";
    }

    /**
     * A short id is sign-extended to int, and every listed id fits in a short, so each still
     * matches.
     */
    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
