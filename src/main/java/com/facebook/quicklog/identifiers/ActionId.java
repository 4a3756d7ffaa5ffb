package com.facebook.quicklog.identifiers;

public class ActionId {
    /**
     * Names a marker's end action: 2 success, 3 fail, 4 cancel; any other id yields "UNKNOWN".
     */
    public static String getName(short actionId) {
        if (actionId == 2) {
            return "SUCCESS";
        }
        if (actionId == 3) {
            return "FAIL";
        }
        if (actionId == 4) {
            return "CANCEL";
        }
        return "UNKNOWN";
    }
}
