package shared;

import android.location.Location;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.lorletix.twilight.modules.TwilightLocationModule;

/**
 * Settles the promise with the first location. A one-shot request then removes its updates; a
 * listener stays registered until removeLocationUpdateListener.
 */
public final class PromiseLocationCallback {
    private final Promise promise;
    private final TwilightLocationModule module;
    private final boolean isListener;
    private boolean settled;

    public PromiseLocationCallback(Promise promise, TwilightLocationModule module, boolean isListener) {
        this.promise = promise;
        this.module = module;
        this.isListener = isListener;
    }

    void onLocationResult(Location location) {
        if (settled) {
            return;
        }
        settled = true;
        WritableMap position = Arguments.createMap();
        position.putDouble("latitude", location.getLatitude());
        position.putDouble("longitude", location.getLongitude());
        position.putDouble("accuracy", location.getAccuracy());
        position.putDouble("altitude", location.getAltitude());
        position.putDouble("timestamp", location.getTime());
        promise.resolve(position);
        if (!isListener && module.fusedLocationClient != null) {
            ((ApiClientBase) module.fusedLocationClient).unregisterListener(new ListenerKey<>(this, "LocationCallback"), 0);
        }
    }

    void onLocationUnavailable(Exception e) {
        if (!settled) {
            settled = true;
            promise.reject(e);
        }
    }
}
