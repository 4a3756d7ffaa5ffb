package shared;

import android.os.Looper;

/** A listener with the looper its calls arrive on. */
public final class CallbackHolder<L> {
    final Looper looper;
    final L callback;
    final ListenerKey<L> key;

    public CallbackHolder(Looper looper, L callback, String type) {
        this.looper = looper;
        this.callback = callback;
        this.key = new ListenerKey<>(callback, type);
    }

    /** Runs the registration's register call on the client. */
    public static void register(FusedLocationClientImpl client, RegistrationSpec<?> registration) {
        client.requestLocationUpdates(registration.registerCall.request, registration.holder);
    }
}
