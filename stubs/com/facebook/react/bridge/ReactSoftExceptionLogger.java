// Stand-in for React Native's logger of errors that must not crash the app (React Native core is not in the tree).
package com.facebook.react.bridge;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactSoftExceptionLogger {
    /** Told of each soft exception. */
    public interface ReactSoftExceptionListener {
        void logSoftException(String category, Throwable cause);
    }

    private static final List<ReactSoftExceptionListener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(ReactSoftExceptionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ReactSoftExceptionListener listener) {
        listeners.remove(listener);
    }

    public static void logSoftException(String category, Throwable cause) {
        if (listeners.isEmpty()) {
            Log.e(category, "Unhandled SoftException", cause);
            return;
        }
        for (ReactSoftExceptionListener listener : listeners) {
            listener.logSoftException(category, cause);
        }
    }
}
