/*
 * Maps numeric event ids of this group to fixed name strings by switch; any id not listed yields
 * UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class Fixie {
    public static String getEventName(int eventId) {
        switch (eventId) {
            case 5114:
                return "FIXIE_FIXIE_WEBVIEW_PRE_INIT";
            case 14324:
                return "FIXIE_FIXIE_INIT";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
