// Stand-in for React Native's clock helpers (React Native core is not in the tree).
package com.facebook.react.common;

public class SystemClock {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long nanoTime() {
        return System.nanoTime();
    }

    public static long uptimeMillis() {
        return android.os.SystemClock.uptimeMillis();
    }

    public static long elapsedRealtime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
