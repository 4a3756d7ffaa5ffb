/*
 * Translates four quicklog event ids, including the small id 1, into address book event names,
 * with `UNDEFINED_QPL_EVENT` as the fallback.
 */
package com.facebook.quicklog.identifiers;

public class AddressBook {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 1) {
            return "ADDRESS_BOOK_CONTACTS_ON_DEVICE";
        }
        if (quickPerformanceLoggerEventId == 6345) {
            return "ADDRESS_BOOK_CCU";
        }
        if (quickPerformanceLoggerEventId == 7150) {
            return "ADDRESS_BOOK_CCU_LEGACY";
        }
        // Only 15207 gets past this test, so 0 or any unlisted id returns the fallback.
        if (quickPerformanceLoggerEventId != 15207) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "ADDRESS_BOOK_XCCU";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}
