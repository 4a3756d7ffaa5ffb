package com.lorletix.presence.thrift;

import javax.annotation.Nullable;

/**
 * Values are not in declaration order: OFFLINE is 3, after WORLD at 2, so match by number.
 */
public @interface HorizonPresenceType {
    public static final int NONE = 0;
    public static final int OFFLINE = 3;
    public static final int ONLINE = 1;
    public static final int WORLD = 2;

    final class Lookup {
        // Returns the constant's name, or the fallback when the value is null or unknown.
        public static String toString(@Nullable Integer value, String fallback) {
            if (value == null) {
                return fallback;
            }
            int i = value;
            return i != 0 ? i != 1 ? i != 2 ? i != 3 ? fallback : "OFFLINE" : "WORLD" : "ONLINE" : "NONE";
        }
    }
}
