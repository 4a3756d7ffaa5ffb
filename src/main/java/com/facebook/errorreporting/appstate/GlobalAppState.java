/*
 * Gives static access to app-wide facts for error reports. It tracks the current screen (endpoint)
 * and tells listeners when it changes, and it reports process uptime. App name, start time,
 * foreground status and the foreground timer come from an IAppState, with defaults when none is
 * set. Endpoint changes are stored under the class lock, and listeners are called outside that
 * lock from a copy of the set.
 */
package com.facebook.errorreporting.appstate;

import android.app.ActivityManager;
import android.os.Process;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.ThreadSafe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@ThreadSafe
@Nullsafe(value = {Nullsafe.Mode.LOCAL})
public class GlobalAppState {
    // Volatile, so an implementation installed on one thread is seen by the static getters on
    // others; while it is null each getter returns its default.
    public volatile static GlobalAppState.IAppState appState;
    private static boolean foregroundKnown;
    @Nullable
    private static String fallbackAppName;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Set<Object> observers = new HashSet<>();
    private static final Set<EndpointListener> endpointListeners = new HashSet<>();
    private static final List<Object> pendingEvents = new ArrayList<>();
    private static volatile String endpoint = "";
    private static volatile long lastEndpointChangeTime;

    // Backed by a HashSet, so adding an equal listener twice registers it once.
    public static synchronized void addEndpointListener(EndpointListener listener) {
        endpointListeners.add(listener);
    }

    // Records the screen now shown and tells each endpoint listener, in no set order.
    public static void setEndpoint(String newEndpoint) {
        List<EndpointListener> listeners;
        synchronized (GlobalAppState.class) {
            endpoint = newEndpoint;
            lastEndpointChangeTime = SystemClock.uptimeMillis();
            // Listeners run on a copy made under the lock. A listener that registers another does
            // not disturb the loop, and other threads are not blocked while callbacks run.
            listeners = new ArrayList<>(endpointListeners);
        }
        for (EndpointListener listener : listeners) {
            listener.onEndpointChanged(newEndpoint);
        }
    }

    // The screen last set through setEndpoint, or "" before any.
    public static String getEndpoint() {
        return endpoint;
    }

    // The id the app's logging keys its records on: the current endpoint.
    public static String getAppId() {
        return endpoint;
    }

    // Uptime clock time of the last endpoint change, 0 before any.
    public static long getLastEndpointChangeTime() {
        return lastEndpointChangeTime;
    }

    // Milliseconds since this process started.
    public static Long getAppUptime() {
        // Both clocks count deep sleep, e.g. now 90000 minus process start 30000 gives 60000.
        return SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
    }

    @Nullable
    public static AppStateForegroundTime getForegroundTimeTracker() {
        // Same result as getForegroundTime.
        return getForegroundTime();
    }

    public static String getAppName() {
        // Without an app state, a name stored in fallbackAppName is used, else "unknown".
        if (appState == null) {
            String name = GlobalAppState.fallbackAppName;
            if (name != null) {
                return name;
            }
            return "unknown";
        }
        return appState.getAppName();
    }

    public static long getStartTime() {
        // The getters below return 0, false, "" or null when no app state is set.
        if (appState == null) {
            return 0L;
        }
        return appState.getStartTime();
    }

    public static boolean isInForeground() {
        if (appState == null) {
            return false;
        }
        return appState.isInForeground();
    }

    public static String getStatus() {
        if (appState == null) {
            return "";
        }
        return appState.getStatus();
    }

    @Nullable
    public static AppStateForegroundTime getForegroundTime() {
        if (appState == null) {
            return null;
        }
        return appState.getForegroundTime();
    }

    // Falls back to the process importance when the app state cannot answer.
    @RequiresApi(api = 16)
    public static boolean isAppInForeground() {
        // The app state answers only when one is set and foregroundKnown is true. Otherwise
        // getMyMemoryState fills info for this process, and 100 equals
        // RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
        if (appState != null && foregroundKnown) {
            return isInForeground();
        }
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == 100;
    }
    
    // Called after the new endpoint is stored, on the thread that called setEndpoint.
    public interface EndpointListener {
        void onEndpointChanged(String endpoint);
    }
    
    // Supplies the app-level facts that the static getters forward.
    public interface IAppState {
        String getAppName();
        boolean isInForeground();
        String getDescription();
        String getStatus();
        String getDetails();
        long getStartTime();
        @Nullable
        AppStateForegroundTime getForegroundTime();
    }
}
