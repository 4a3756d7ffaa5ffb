/*
 * Maps event ids to names through a chain of equality tests checked in order, returning
 * UNDEFINED_QPL_EVENT for unknown ids.
 */
package com.facebook.quicklog.identifiers;

public class Gauntlet {
    public static String getEventName(int eventId) {
        if (eventId == 5361) {
            return "GAUNTLET_JEST_EXECUTION";
        }
        if (eventId == 5899) {
            return "GAUNTLET_CLI_EXECUTION";
        }
        if (eventId == 6270) {
            return "GAUNTLET_JEST_TEST_FUNCTION";
        }
        if (eventId == 6467) {
            return "GAUNTLET_TEST_REPORTER";
        }
        if (eventId == 11366) {
            return "GAUNTLET_MOBILELAB_DATASTORE_UPLOAD_GAUNTLET";
        }
        // Only 15351 passes this inverted test, since every earlier id already returned; any other
        // id is undefined.
        if (eventId != 15351) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "GAUNTLET_TEST_COMMAND";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
