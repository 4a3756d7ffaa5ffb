/*
 * Translates reliability-journey event identifiers into name strings through nested negated tests
 * and returns UNDEFINED_QPL_EVENT for unknown ones.
 */
package com.facebook.quicklog.identifiers;

public class RtcUserJourneyReliability {
    public static String getRtcUserJourneyReliabilityEventName(int i) {
        // On a match, each negated check falls outward to its name: 2605 gives VIDEO_TOGGLE, 6672
        // gives CAMERA_SWITCH and 15857 gives AUDIO_TOGGLE.
        if (i != 2605) {
            if (i != 6672) {
                if (i != 15857) {
                    return "UNDEFINED_QPL_EVENT";
                }
                return "RTC_USER_JOURNEY_RELIABILITY_USER_JOURNEY_AUDIO_TOGGLE_RELIABILITY";
            }
            return "RTC_USER_JOURNEY_RELIABILITY_USER_JOURNEY_CAMERA_SWITCH_RELIABILITY";
        }
        return "RTC_USER_JOURNEY_RELIABILITY_USER_JOURNEY_VIDEO_TOGGLE_RELIABILITY";
    }

    public static String getMarkerName(short eventId) {
        return getRtcUserJourneyReliabilityEventName(eventId);
    }
}
