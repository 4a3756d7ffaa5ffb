/*
 * Maps a numeric event id to its marker name for ids 4742, 7395 and 9240, returning
 * UNDEFINED_QPL_EVENT otherwise; getMarkerName widens a short id to int and uses the same switch.
 */
package com.facebook.quicklog.identifiers;

public class OfflineExperimentUniverse {
    public static String eventNameFor(int eventId) {
        switch (eventId) {
            case 4742:
                return "OFFLINE_EXPERIMENT_UNIVERSE_SPLIT_AVAILABLE_ALLOCATION";
            case 7395:
                return "OFFLINE_EXPERIMENT_UNIVERSE_COMPUTE_ALLOCATION_FOR_EXPERIMENT";
            case 9240:
                return "OFFLINE_EXPERIMENT_UNIVERSE_COMPUTE_GROUP_FROM_ALLOCATION";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    public static String getMarkerName(short eventId) {
        return eventNameFor(eventId);
    }
}
