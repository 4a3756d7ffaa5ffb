package com.lorletix.twilight.modules.casting.phone;

import android.content.Context;

import com.facebook.react.bridge.Promise;

/**
 * Disconnect task: resolves only when every teardown step succeeded, and rejects otherwise.
 */
public class TwilightChromecastEngine$2 implements Runnable {
    final TwilightChromecastEngine engine;
    final Context context;
    final Promise promise;

    public TwilightChromecastEngine$2(final TwilightChromecastEngine engine, final Context context, final Promise promise) {
        this.engine = engine;
        this.context = context;
        this.promise = promise;
    }

    @Override
    public void run() {
        // A connect promise still pending is rejected inside disconnect, separately from this one.
        if (this.engine.disconnect(this.context)) {
            this.promise.resolve(null);
        }
        else {
            this.promise.reject("UNKNOWN_FAILURE", "Failed to disconnect");
        }
    }
}
