/*
 * Gives the event name for eight calendar quicklog ids, covering owner and day changes, day view,
 * reminders, joining meetings and cold, warm and hot app starts; other ids map to
 * `UNDEFINED_QPL_EVENT`.
 */
package com.facebook.quicklog.identifiers;

public class AlohaAppCalendar {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 1703) {
            return "ALOHA_APP_CALENDAR_OWNER_CHANGE";
        }
        if (quickPerformanceLoggerEventId == 5178) {
            return "ALOHA_APP_CALENDAR_SEE_DAY_VIEW";
        }
        if (quickPerformanceLoggerEventId == 6632) {
            return "ALOHA_APP_CALENDAR_PERF_APP_WARM_START";
        }
        if (quickPerformanceLoggerEventId == 8354) {
            return "ALOHA_APP_CALENDAR_REMINDER_CARD";
        }
        if (quickPerformanceLoggerEventId == 12272) {
            return "ALOHA_APP_CALENDAR_PERF_APP_COLD_START";
        }
        if (quickPerformanceLoggerEventId == 12702) {
            return "ALOHA_APP_CALENDAR_PERF_APP_HOT_START";
        }
        if (quickPerformanceLoggerEventId == 14155) {
            return "ALOHA_APP_CALENDAR_JOIN_MEETING_CALENDAR";
        }
        // Seven ids are matched above, and this test lets only 15279 through, so 15278 returns the
        // fallback.
        if (quickPerformanceLoggerEventId != 15279) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ALOHA_APP_CALENDAR_DAY_CHANGE";
    }

    /**
     * Short input is widened to int before the lookup, so every listed id is reachable.
     */
    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
