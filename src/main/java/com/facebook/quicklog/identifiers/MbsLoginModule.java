/*
 * Returns the single known event name for identifier 11205 and UNDEFINED_QPL_EVENT otherwise;
 * getMarkerName widens a short identifier and delegates.
 */
package com.facebook.quicklog.identifiers;

public class MbsLoginModule {
    public static String getMbsLoginModuleEventName(int i) {
        if (i != 11205) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "MBS_LOGIN_MODULE_MBS_IG_LOGIN_FLOW_TEST";
    }

    public static String getMarkerName(short eventId) {
        return getMbsLoginModuleEventName(eventId);
    }
}
