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
        public static String toString(@Nullable Integer integer, String str) {
            if (integer == null) {
                return str;
            }
            int i = integer;
            return i != 0 ? i != 1 ? i != 2 ? i != 3 ? str : "OFFLINE" : "WORLD" : "ONLINE" : "NONE";
        }
    }
}
