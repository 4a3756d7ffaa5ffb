package shared;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.location.LocationRequest;

/** Location updates from the platform LocationManager, delivered to a PromiseLocationCallback. */
public final class FusedLocationClientImpl extends ApiClientBase implements FusedLocationClient {
    public static final String CLIENT_API = "LocationServices.API";

    public FusedLocationClientImpl(Context context, String api, EmptyClientOptions options, ApiSettings settings) {
        super((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    void requestLocationUpdates(LocationRequest request, final CallbackHolder<?> holder) {
        final PromiseLocationCallback callback = (PromiseLocationCallback) holder.callback;
        String provider =
                request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        ? LocationManager.GPS_PROVIDER
                        : LocationManager.NETWORK_PROVIDER;
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {}

            @Override
            public void onProviderEnabled(String provider) {}

            @Override
            public void onProviderDisabled(String provider) {}
        };
        try {
            locationManager.requestLocationUpdates(provider, request.intervalMillis, 0f, listener, holder.looper);
        } catch (SecurityException | IllegalArgumentException e) {
            callback.onLocationUnavailable(e);
            return;
        }
        synchronized (listeners) {
            listeners.put(holder.key, listener);
        }
    }
}
