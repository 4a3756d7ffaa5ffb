// Stand-in for React Native's main-thread helpers (React Native core is not in the tree).
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtil {
    private static Handler mainHandler;

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static boolean isOnUiThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void assertOnUiThread() {
        if (!isOnUiThread()) {
            throw new IllegalStateException("Expected to run on the UI thread");
        }
    }

    public static void assertNotOnUiThread() {
        if (isOnUiThread()) {
            throw new IllegalStateException("Expected not to run on the UI thread");
        }
    }

    /** Runs at once when already on the UI thread, else posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (isOnUiThread()) {
            runnable.run();
        } else {
            mainHandler().post(runnable);
        }
    }

    public static void runOnUiThread(Runnable runnable, long delayInMs) {
        mainHandler().postDelayed(runnable, delayInMs);
    }
}
