/*
 * Recognises one event id, 10605, for incoming call latency, and returns `UNDEFINED_QPL_EVENT` for
 * anything else.
 */
package com.facebook.quicklog.identifiers;

public class AlohaWhatsapp {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId != 10605) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ALOHA_WHATSAPP_ALOHA_WHATSAPP_INCOMING_CALL_LATENCY";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
