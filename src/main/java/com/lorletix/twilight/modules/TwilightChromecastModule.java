/*
 * Exposes a Chromecast casting engine to JavaScript under the name "OCChromecast". connect and
 * disconnect wrap their arguments and the promise in runnables bound to the shared engine instance
 * and post them to the UI thread, so those promises are handed to the engine rather than resolved
 * here. getState reads the engine's current state directly and resolves at once. getConstants
 * publishes the four state values so scripts can compare what getState returns against named
 * constants. The listener and host lifecycle callbacks do nothing.
 */
package com.lorletix.twilight.modules;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.UiThreadUtil;
import com.lorletix.twilight.modules.casting.phone.TwilightChromecastEngine;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

@ReactModule(name = "OCChromecast")
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class TwilightChromecastModule extends ReactContextBaseJavaModule implements LifecycleEventListener, TurboModule {
    @ReactMethod
    @DoNotStrip
    public final void addListener(String eventName) {
    }

    @Override
    public final void onHostDestroy() {
    }

    @Override
    public final void onHostPause() {
    }

    @Override
    public final void onHostResume() {
    }

    @ReactMethod
    @DoNotStrip
    public final void removeListeners(double count) {
    }

    public TwilightChromecastModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Registers this module for host lifecycle events, although the three callbacks above are
        // empty.
        reactContext.addLifecycleEventListener(this);
    }

    // Does not register the module as a lifecycle listener.
    public TwilightChromecastModule(ReactApplicationContext reactContext, int i) {
        super(reactContext);
    }

    @Override
    public final String getName() {
        return "OCChromecast";
    }

    @Override
    @Nullable
    @DoNotStrip
    public final Map<String, Object> getConstants() {
        // Keys carry a "STATE_" prefix and map to each engine state's value, the same values
        // getState resolves with.
        HashMap<String, Object> map = new HashMap<>();
        map.put("STATE_DISCONNECTED", TwilightChromecastEngine.State.DISCONNECTED.value);
        map.put("STATE_CONNECTING_WAITING_FOR_OFFER", TwilightChromecastEngine.State.CONNECTING_WAITING_FOR_OFFER.value);
        map.put("STATE_CONNECTING_CREATING_ANSWER", TwilightChromecastEngine.State.CONNECTING_CREATING_ANSWER.value);
        map.put("STATE_CONNECTED", TwilightChromecastEngine.State.CONNECTED.value);
        return map;
    }

    @ReactMethod
    @DoNotStrip
    public final void connect(String serverUrl, String senderId, double height, double width, double bitrate, Promise promise) {
        // The runnable takes width before height, the reverse of this method's parameter order,
        // and each double is truncated toward zero by the cast, so 1080.9 becomes 1080.
        UiThreadUtil.runOnUiThread(new TwilightChromecastEngine.ConnectRunnable(TwilightChromecastEngine.INSTANCE, getReactApplicationContext(), promise, serverUrl, senderId, (int) width, (int) height, (int) bitrate));
    }

    @ReactMethod
    @DoNotStrip
    public final void disconnect(Promise promise) {
        UiThreadUtil.runOnUiThread(new TwilightChromecastEngine.DisconnectRunnable(TwilightChromecastEngine.INSTANCE, getReactApplicationContext(), promise));
    }

    @ReactMethod
    @DoNotStrip
    public final void getState(Promise promise) {
        // Runs on the calling thread without waiting for queued connect or disconnect runnables,
        // so it can report the state from before those run.
        promise.resolve(TwilightChromecastEngine.INSTANCE.state.value);
    }
}
