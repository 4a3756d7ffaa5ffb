package com.lorletix.twilight.modules.privacy;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;
import com.lorletix.twilight.specs.NativeOCTwilightTelemetryDataConsentManagerSpec;

import java.util.HashMap;
import java.util.Map;

@ReactModule(name = "OCTwilightTelemetryDataConsentManager")
public final class TwilightTelemetryDataConsentManager extends NativeOCTwilightTelemetryDataConsentManagerSpec {
    private static final String PREFS = "twilight_telemetry_data_consent";
    private static final String KEY_DISMISSED = "user_dismissed";
    private static final String KEY_CONSENT = "consent_state";

    public TwilightTelemetryDataConsentManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    private SharedPreferences prefs() {
        return getReactApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    protected Map<String, Object> buildConstants() {
        Map<String, Object> constants = new HashMap<>();
        constants.put("version", "1");
        return constants;
    }

    @Override
    public void getUserDismissed(Promise promise) {
        promise.resolve(prefs().getBoolean(KEY_DISMISSED, false));
    }

    @Override
    public void setUserDismissed(boolean dismissed, Promise promise) {
        prefs().edit().putBoolean(KEY_DISMISSED, dismissed).apply();
        promise.resolve(null);
    }

    @Override
    public void isConsentSet(Promise promise) {
        promise.resolve(prefs().contains(KEY_CONSENT));
    }

    @Override
    public void getConsentState(Promise promise) {
        promise.resolve(prefs().getBoolean(KEY_CONSENT, false));
    }

    @Override
    public void setConsentState(boolean verdict, Promise promise) {
        prefs().edit().putBoolean(KEY_CONSENT, verdict).apply();
        promise.resolve(null);
    }
}
