// Stand-in for React Native's device event module and its JS-side emitter (React Native core is not in the tree).
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

import javax.annotation.Nullable;

@ReactModule(name = "DeviceEventManager")
public class DeviceEventManagerModule extends ReactContextBaseJavaModule {
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, @Nullable Object data);
    }

    public DeviceEventManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "DeviceEventManager";
    }

    /** JS asks native for the default back behaviour: the current activity handles it. */
    @ReactMethod
    public void invokeDefaultBackPressHandler() {
        final android.app.Activity activity = getReactApplicationContext().getCurrentActivity();
        if (activity != null) {
            com.facebook.react.bridge.UiThreadUtil.runOnUiThread(activity::onBackPressed);
        }
    }
}
