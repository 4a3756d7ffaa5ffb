/*
 * Maps five marker IDs to event-name strings with one switch and returns UNDEFINED_QPL_EVENT for
 * any unlisted value. getMarkerName widens a short ID to int and reuses that lookup.
 */
package com.facebook.quicklog.identifiers;

public class OculusFederatedComputing {
    public static String getOculusFederatedComputingEventName(int markerID) {
        switch (markerID) {
            case 15537:
                return "OCULUS_FEDERATED_COMPUTING_BUILD_PAPAYA_RECORD";
            case 2164:
                return "OCULUS_FEDERATED_COMPUTING_PAPAYA_EXECUTOR_NON_SENSITIVE_SYSTEM";
            case 1912:
                return "OCULUS_FEDERATED_COMPUTING_PAPAYA_EXECUTOR_SUBMISSION";
            case 9027:
                return "OCULUS_FEDERATED_COMPUTING_RECORD_COMMIT";
            case 7463:
                return "OCULUS_FEDERATED_COMPUTING_WRITE_EVENT_V1";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    /**
     * A negative short keeps its sign when widened, so it matches no case and returns
     * UNDEFINED_QPL_EVENT.
     */
    public static String getMarkerName(short eventId) {
        return getOculusFederatedComputingEventName(eventId);
    }
}
