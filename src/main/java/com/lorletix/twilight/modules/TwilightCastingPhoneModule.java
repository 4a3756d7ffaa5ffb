package com.lorletix.twilight.modules;

import android.util.DisplayMetrics;

import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.inject.ApplicationScope;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.ultralight.UL;
import com.facebook.xanalytics.XAnalyticsProvider;
import com.lorletix.horizon.cast.CastStopSource;
import com.lorletix.twilight.modules.casting.phone.TwilightCastingEngine;
import com.lorletix.twilight.modules.casting.phone.TwilightCastingPhoneEngine;
import com.lorletix.twilight.specs.NativeOCCastingPhoneSpec;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * JS face of the phone casting engine: connects, disconnects and mutes the process-wide engine,
 * and emits its listener callbacks as events of the same names.
 */
@ReactModule(name = "OCCastingPhone")
public final class TwilightCastingPhoneModule extends NativeOCCastingPhoneSpec {
    @Nullable private TwilightCastingPhoneEngine engine;

    private final TwilightCastingEngine.Listener engineListener = new TwilightCastingEngine.Listener() {
        @Override
        public void onStateChanged(TwilightCastingEngine.State state) {
            WritableMap map = Arguments.createMap();
            map.putInt("state", state.value);
            emit("onStateChanged", map);
        }

        @Override
        public void onStatus(@Nullable String status) {
            emit("onStatus", status);
        }

        @Override
        public void onWarning(String message) {
            emit("onWarning", message);
        }

        @Override
        public void onError(String error) {
            emit("onError", error);
        }

        @Override
        public void onInfo(WritableMap args) {
            emit("onInfo", args);
        }

        @Override
        public void onStarted() {
            emit("onStarted", null);
        }

        @Override
        public void onDisconnected(@Nullable String error) {
            emit("onDisconnected", error);
        }

        @Override
        public void onStats(WritableMap statsMap) {
            emit("onStats", statsMap);
        }

        @Override
        public void onDataChannelMessage(WritableMap message) {
            emit("onDataChannelMessage", message);
        }
    };

    public TwilightCastingPhoneModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public final String getName() {
        return "OCCastingPhone";
    }

    private void emit(String eventName, @Nullable Object data) {
        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, data);
    }

    /**
     * The engine is built on first use, not with the module, given the app's telemetry provider and
     * clock, and this module listens to it from then on.
     */
    private TwilightCastingPhoneEngine engine() {
        if (engine == null) {
            engine = TwilightCastingPhoneEngine.getInstance(getReactApplicationContext());
            engine.analyticsProvider = (XAnalyticsProvider) ApplicationScope.getInstance(UL.id.vU);
            engine.clock = (MonotonicNanoClock) ApplicationScope.getInstance(UL.id.monotonicNanoClock);
            engine.addListener(engineListener);
        }
        return engine;
    }

    private static TwilightCastingEngine.ConnectCallback settle(final Promise promise) {
        return new TwilightCastingEngine.ConnectCallback() {
            @Override
            public void onConnected() {
                promise.resolve(null);
            }

            @Override
            public void onConnectError(String errorType, Error error) {
                promise.reject(errorType, error.getMessage());
            }
        };
    }

    @Override
    protected Map<String, Object> buildConstants() {
        Map<String, Object> constants = new HashMap<>();
        constants.put("STATE_DISCONNECTED", TwilightCastingEngine.State.DISCONNECTED.value);
        constants.put("STATE_CONNECTING_WAITING_FOR_OFFER", TwilightCastingEngine.State.CONNECTING_WAITING_FOR_OFFER.value);
        constants.put("STATE_CONNECTING_CREATING_ANSWER", TwilightCastingEngine.State.CONNECTING_CREATING_ANSWER.value);
        constants.put("STATE_CONNECTING_WAITING_FOR_ICE_GATHERING", TwilightCastingEngine.State.CONNECTING_WAITING_FOR_ICE_GATHERING.value);
        constants.put("STATE_CONNECTED", TwilightCastingEngine.State.CONNECTED.value);
        return constants;
    }

    @Override
    public void addListener(String eventName) {
    }

    @Override
    public void removeListeners(double count) {
    }

    @Override
    public void connectWithClientSyncSignaling(String clientId, @Nullable ReadableArray iceServers, Promise promise) {
        TwilightCastingPhoneEngine engine = engine();
        engine.startSpeakerphone();
        engine.connectClientSync(clientId, settle(promise), iceServers);
    }

    @Override
    public void connectWithSdpOffer(String clientId, String sdpOffer, @Nullable ReadableArray iceServers, String connectionMode, Promise promise) {
        TwilightCastingPhoneEngine engine = engine();
        engine.startSpeakerphone();
        DisplayMetrics metrics = getReactApplicationContext().getResources().getDisplayMetrics();
        engine.connectWithSdpOffer(sdpOffer, clientId, metrics.widthPixels, metrics.heightPixels, iceServers, settle(promise));
    }

    /**
     * Client sync signaling always opens the data channel that carries the headset's app data.
     */
    @Override
    public void connectWithDataChannel(String clientId, String dataChannelName, @Nullable ReadableArray iceServers, Promise promise) {
        connectWithClientSyncSignaling(clientId, iceServers, promise);
    }

    @Override
    public void disconnect(Promise promise) {
        engine().disconnect(CastStopSource.TWILIGHT);
        promise.resolve(null);
    }

    @Override
    public void muteAudio() {
        engine().setMuted(true);
    }

    @Override
    public void unmuteAudio() {
        engine().setMuted(false);
    }

    @Override
    public void getState(Promise promise) {
        promise.resolve(engine().getState().value);
    }

    @Override
    public void getStopMessage(Promise promise) {
        promise.resolve(engine().getStopSourceName());
    }

    @Override
    public void sendTwilightDataToDataChannel(String data) {
        engine().signalingDelegate.sendDataChannelMessage(data);
    }
}
