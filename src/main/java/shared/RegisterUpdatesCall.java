package shared;

import com.google.android.gms.location.LocationRequest;

public final class RegisterUpdatesCall {
    final UnregisterUpdatesCall unregisterCall;
    final LocationRequest request;

    public RegisterUpdatesCall(UnregisterUpdatesCall unregisterCall, LocationRequest request) {
        this.unregisterCall = unregisterCall;
        this.request = request;
    }
}
