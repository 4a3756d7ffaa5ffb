/*
 * Maps marker ID 4504 to its one event-name string and every other value to UNDEFINED_QPL_EVENT.
 * getMarkerName widens a short and delegates.
 */
package com.facebook.quicklog.identifiers;

public class MyTestModule {
    public static String getMyTestModuleEventName(int markerID) {
        switch (markerID) {
            case 4504:
                return "MY_TEST_MODULE_MY_TEST_EVENT_ONE";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    public static String getMarkerName(short eventId) {
        return getMyTestModuleEventName(eventId);
    }
}
