// Stand-in for React Native's start-up marker log: hands each marker to the listeners (React Native core is not in the tree).
package com.facebook.react.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

public class ReactMarker {
    private static final List<ReactMarker$MarkerListener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(ReactMarker$MarkerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ReactMarker$MarkerListener listener) {
        listeners.remove(listener);
    }

    public static void clearMarkerListeners() {
        listeners.clear();
    }

    public static void logMarker(ReactMarkerConstants name) {
        logMarker(name, null, 0);
    }

    public static void logMarker(ReactMarkerConstants name, @Nullable String tag) {
        logMarker(name, tag, 0);
    }

    public static void logMarker(ReactMarkerConstants name, @Nullable String tag, int instanceKey) {
        for (ReactMarker$MarkerListener listener : listeners) {
            listener.logMarker(name, tag, instanceKey);
        }
    }
}
