/*
 * Maps two event ids, 7323 and 13067, to name strings by switch, with UNDEFINED_QPL_EVENT for
 * anything else.
 */
package com.facebook.quicklog.identifiers;

public class GamingCoplay {
    public static String getEventName(int eventId) {
        switch (eventId) {
            case 7323:
                return "GAMING_COPLAY_COPLAY_EFFICIENCY_LOGGER";
            case 13067:
                return "GAMING_COPLAY_COPLAY_FUNNEL";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    /**
     * The short widens to int, so 7323 passed here resolves exactly as through getEventName.
     */
    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
