// Stand-in for React Native's "AppState" module: tells JS whether the app is in the foreground (React Native core is not in the tree).
package com.facebook.react.modules.appstate;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike React Native's AppState module, which also listens for window focus changes and emits an
 * appStateFocusChange event to JS, this stub reports only the change between active and
 * background.
 */
@ReactModule(name = "AppState")
public class AppStateModule extends ReactContextBaseJavaModule implements LifecycleEventListener {
    public static final String APP_STATE_ACTIVE = "active";
    public static final String APP_STATE_BACKGROUND = "background";

    private String appState;

    public AppStateModule(ReactApplicationContext reactContext) {
        super(reactContext);
        reactContext.addLifecycleEventListener(this);
        appState = reactContext.getLifecycleState() == com.facebook.react.bridge.ReactContext.LifecycleState.RESUMED
            ? APP_STATE_ACTIVE : APP_STATE_BACKGROUND;
    }

    @Override
    public String getName() {
        return "AppState";
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();
        constants.put("initialAppState", appState);
        return constants;
    }

    @ReactMethod
    public void getCurrentAppState(Callback success, Callback error) {
        success.invoke(createAppStateEventMap());
    }

    private WritableMap createAppStateEventMap() {
        WritableMap appState = new WritableNativeMap();
        appState.putString("app_state", this.appState);
        return appState;
    }

    private void changeState(String state) {
        appState = state;
        ReactApplicationContext context = getReactApplicationContextIfActiveOrWarn();
        if (context != null) {
            context.emitDeviceEvent("appStateDidChange", createAppStateEventMap());
        }
    }

    @Override
    public void onHostResume() {
        changeState(APP_STATE_ACTIVE);
    }

    @Override
    public void onHostPause() {
        changeState(APP_STATE_BACKGROUND);
    }

    @Override
    public void onHostDestroy() {}

    @Override
    public void invalidate() {
        getReactApplicationContext().removeLifecycleEventListener(this);
    }
}
