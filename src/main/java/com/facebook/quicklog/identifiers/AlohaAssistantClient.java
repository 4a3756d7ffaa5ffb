/*
 * Names four assistant client call and playback event ids, returning `UNDEFINED_QPL_EVENT` for any
 * unlisted id.
 */
package com.facebook.quicklog.identifiers;

public class AlohaAssistantClient {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 1687) {
            return "ALOHA_ASSISTANT_CLIENT_END_CALL";
        }
        if (quickPerformanceLoggerEventId == 7147) {
            return "ALOHA_ASSISTANT_CLIENT_ANSWER_CALL";
        }
        if (quickPerformanceLoggerEventId == 7244) {
            return "ALOHA_ASSISTANT_CLIENT_CREATE_CALL";
        }
        // The ids are distinct, so at most one branch applies, and 7639 is the only value that
        // reaches the final return.
        if (quickPerformanceLoggerEventId != 7639) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ALOHA_ASSISTANT_CLIENT_PREPARE_FROM_SEARCH_AND_PLAY";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
