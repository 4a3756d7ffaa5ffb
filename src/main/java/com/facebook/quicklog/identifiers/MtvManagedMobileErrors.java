/*
 * Maps two marker IDs, 13376 and 2039, to event-name strings and returns UNDEFINED_QPL_EVENT for
 * any other int. getMarkerName widens a short ID and delegates to the same lookup.
 */
package com.facebook.quicklog.identifiers;

public class MtvManagedMobileErrors {
    public static String getMtvManagedMobileErrorsEventName(int markerID) {
        switch (markerID) {
            case 13376:
                return "MTV_MANAGED_MOBILE_ERRORS_LAUNCH_AS_FRAGMENT_UNEXPECTED_EVENT";
            case 2039:
                return "MTV_MANAGED_MOBILE_ERRORS_RENDER_DIFFERENT_THREAD_KEY_UNEXPECTED_EVENT";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    public static String getMarkerName(short eventId) {
        return getMtvManagedMobileErrorsEventName(eventId);
    }
}
