/*
 * Maps four event ids to name strings through an if and a nested ternary.
 */
package com.facebook.quicklog.identifiers;

public class HelpCenter {
    public static String getEventName(int eventId) {
        if (eventId != 11163) {
            // Traced: 11573 gives navigation, 12739 the TTRC name, 13486 home page load, and
            // anything else undefined.
            return eventId != 11573 ? eventId != 12739 ? eventId != 13486 ? "UNDEFINED_QPL_EVENT" : "HELP_CENTER_HOME_PAGE_LOAD" : "HELP_CENTER_FACEBOOK_TTRC" : "HELP_CENTER_NAVIGATION";
        }
        return "HELP_CENTER_ARTICLE_LOAD";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
