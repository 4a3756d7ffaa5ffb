/*
 * Maps the single marker ID 4040 to its event-name string and everything else to
 * UNDEFINED_QPL_EVENT. getMarkerName accepts a short, widens it to int and delegates.
 */
package com.facebook.quicklog.identifiers;

public class NotificationsDeeplinkRedirection {
    public static String getNotificationsDeeplinkRedirectionEventName(int markerID) {
        switch (markerID) {
            case 4040:
                return "NOTIFICATIONS_DEEPLINK_REDIRECTION_FB4A_NOTIFICATIONS_DEEPLINK_REDIRECTION";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    public static String getMarkerName(short eventId) {
        return getNotificationsDeeplinkRedirectionEventName(eventId);
    }
}
