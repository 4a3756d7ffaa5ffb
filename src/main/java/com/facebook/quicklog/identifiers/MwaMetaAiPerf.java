/*
 * Maps seven marker IDs to event-name strings through one switch, and any unlisted ID, negative
 * values included, yields UNDEFINED_QPL_EVENT. getMarkerName accepts a short, widens it to int and
 * delegates.
 */
package com.facebook.quicklog.identifiers;

public class MwaMetaAiPerf {
    public static String getMwaMetaAiPerfEventName(int markerID) {
        switch (markerID) {
            case 8644:
                return "MWA_META_AI_PERF_META_AI_LATEST_MESSAGE_LOAD_QUERY_TIME";
            case 15793:
                return "MWA_META_AI_PERF_META_AI_MEDIA_FETCH_QUERY_TIME";
            case 14283:
                return "MWA_META_AI_PERF_META_AI_MESSAGE_DELETION_QUERY_TIME";
            case 2942:
                return "MWA_META_AI_PERF_META_AI_MESSAGE_LOAD_QUERY_TIME";
            case 1457:
                return "MWA_META_AI_PERF_META_AI_MESSAGE_REPORT_QUERY_TIME";
            case 6792:
                return "MWA_META_AI_PERF_META_AI_MMLLM_E2E";
            // 1455 and 1457 differ by two yet return unrelated names, because the switch matches
            // exact values only.
            case 1455:
                return "MWA_META_AI_PERF_META_AI_MMLLM_IMAGE_STITCH_CREATION_TIME";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    public static String getMarkerName(short eventId) {
        return getMwaMetaAiPerfEventName(eventId);
    }
}
