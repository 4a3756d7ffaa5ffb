/*
 * Maps six event ids to name strings; the first id is tested by if, the rest by a nested ternary.
 */
package com.facebook.quicklog.identifiers;

public class HelpdeskOnWorkplace {
    public static String getEventName(int eventId) {
        if (eventId != 1923) {
            // Traced outward-in: 2951 get-help flow, 2995 smart search, 6535 self-serve search,
            // 11463 enter mobile, 12872 follow-up flow, otherwise undefined.
            return eventId != 2951 ? eventId != 2995 ? eventId != 6535 ? eventId != 11463 ? eventId != 12872 ? "UNDEFINED_QPL_EVENT" : "HELPDESK_ON_WORKPLACE_CASE_FOLLOW_UP_FLOW" : "HELPDESK_ON_WORKPLACE_ENTER_HELPDESK_MOBILE" : "HELPDESK_ON_WORKPLACE_SELF_SERV_SEARCH" : "HELPDESK_ON_WORKPLACE_CASE_TYPE_SMART_SEARCH" : "HELPDESK_ON_WORKPLACE_GET_HELP_FLOW";
        }
        return "HELPDESK_ON_WORKPLACE_PERFORMANCE";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
