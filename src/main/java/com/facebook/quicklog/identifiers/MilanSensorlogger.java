/*
 * Maps a numeric event id to its marker name for the two known ids, 3500 and 10250; any other id
 * yields UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class MilanSensorlogger {
    public static String eventNameFor(int eventId) {
        switch (eventId) {
            case 3500:
                return "PERF_WEARABLE_MOTIONALGS_WRISTTILTUP_RISOTTO";
            case 10250:
                return "MILAN_SENSORLOGGER_MILAN_MOTIONALGS_WRIST_TILT_UP";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    public static String getMarkerName(short eventId) {
        return eventNameFor(eventId);
    }
}
