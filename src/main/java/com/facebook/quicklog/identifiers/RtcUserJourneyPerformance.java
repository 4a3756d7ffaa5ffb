/*
 * Translates performance-journey event identifiers into name strings, with UNDEFINED_QPL_EVENT for
 * unrecognized values; getMarkerName widens a short and delegates.
 */
package com.facebook.quicklog.identifiers;

public class RtcUserJourneyPerformance {
    public static String getRtcUserJourneyPerformanceEventName(int i) {
        if (i == 4164) {
            return "RTC_USER_JOURNEY_PERFORMANCE_USER_JOURNEY_CAMERA_SWITCH_PERFORMANCE";
        }
        if (i == 9764) {
            return "RTC_USER_JOURNEY_PERFORMANCE_USER_JOURNEY_AUDIO_TOGGLE_PERFORMANCE";
        }
        if (i == 12568) {
            return "RTC_USER_JOURNEY_PERFORMANCE_USER_JOURNEY_VIDEO_TOGGLE_PERFORMANCE";
        }
        // This test is negated, so only 14916 reaches the VIDEO_MUTE name below and every other
        // remaining value is unknown.
        if (i != 14916) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "RTC_USER_JOURNEY_PERFORMANCE_USER_JOURNEY_VIDEO_MUTE_PERFORMANCE";
    }

    public static String getMarkerName(short eventId) {
        return getRtcUserJourneyPerformanceEventName(eventId);
    }
}
