/*
 * Maps three event ids to name strings through if tests and a ternary, with UNDEFINED_QPL_EVENT
 * otherwise.
 */
package com.facebook.quicklog.identifiers;

public class GroupChallengeHomeTtrc {
    public static String getEventName(int eventId) {
        if (eventId == 7763) {
            return "GROUP_CHALLENGE_HOME_TTRC_GROUP_CHALLENGE_HOME_TTRC";
        }
        if (eventId != 9612) {
            // Reached by ids other than 7763 and 9612: 16269 gives the check-in creation name.
            return eventId != 16269 ? "UNDEFINED_QPL_EVENT" : "GROUP_CHALLENGE_HOME_TTRC_CHECK_IN_CREATION";
        }
        return "GROUP_CHALLENGE_HOME_TTRC_CHECK_IN_POST_CREATION";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
