package shared;

import android.location.LocationListener;
import android.location.LocationManager;

import java.util.HashMap;
import java.util.Map;

/** Keeps the platform listeners registered through a client, by key, so they can be removed. */
public abstract class ApiClientBase {
    final LocationManager locationManager;
    final Map<ListenerKey<?>, LocationListener> listeners = new HashMap<>();

    ApiClientBase(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    /** Removes the listener registered under the key; the task's result says whether one was. */
    public PendingTask unregisterListener(ListenerKey<?> key, int methodKey) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(key);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return new PendingTask(listener != null, null);
    }
}
