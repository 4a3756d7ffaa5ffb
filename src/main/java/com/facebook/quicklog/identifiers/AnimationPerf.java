/*
 * Maps id 1 to the animation playing event and 6214 to the animation hitch event; all other ids
 * give `UNDEFINED_QPL_EVENT`.
 */
package com.facebook.quicklog.identifiers;

public class AnimationPerf {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 1) {
            return "ANIMATION_PERF_ANIMATION_PLAYING";
        }
        if (quickPerformanceLoggerEventId != 6214) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ANIMATION_PERF_ANIMATION_HITCH";
    }

    /**
     * Delegates after widening the short to int.
     */
    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
