/*
 * Maps identifiers 2288 and 7238 to their event names and anything else to UNDEFINED_QPL_EVENT;
 * getMarkerName widens a short and delegates.
 */
package com.facebook.quicklog.identifiers;

public class OvrpluginTest {
    public static String getOvrpluginTestEventName(int i) {
        if (i != 2288) {
            if (i != 7238) {
                return "UNDEFINED_QPL_EVENT";
            }
            return "OVRPLUGIN_TEST_CODENAME_ONE";
        }
        return "OVRPLUGIN_TEST_CODENAME_TWO";
    }

    public static String getMarkerName(short eventId) {
        return getOvrpluginTestEventName(eventId);
    }
}
