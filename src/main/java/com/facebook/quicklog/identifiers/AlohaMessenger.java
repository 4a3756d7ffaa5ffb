/*
 * Maps the incoming (9646) and outgoing (15702) call latency event ids to names, and any other id
 * to `UNDEFINED_QPL_EVENT`.
 */
package com.facebook.quicklog.identifiers;

public class AlohaMessenger {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 9646) {
            return "ALOHA_MESSENGER_INCOMING_CALL_LATENCY";
        }
        if (quickPerformanceLoggerEventId != 15702) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ALOHA_MESSENGER_OUTGOING_CALL_LATENCY";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
