// Stand-in for React Native's "Appearance" module: the light or dark colour scheme (React Native core is not in the tree).
package com.facebook.react.modules.appearance;

import android.content.Context;
import android.content.res.Configuration;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;

import javax.annotation.Nullable;

@ReactModule(name = "Appearance")
public class AppearanceModule extends ReactContextBaseJavaModule {
    private static final String APPEARANCE_CHANGED_EVENT_NAME = "appearanceChanged";

    @Nullable private String lastEmittedColorScheme;

    public AppearanceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "Appearance";
    }

    private static String colorSchemeForCurrentConfiguration(Context context) {
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getColorScheme() {
        android.app.Activity activity = getCurrentActivity();
        return colorSchemeForCurrentConfiguration(activity != null ? activity : getReactApplicationContext());
    }

    /** Tells JS of a new colour scheme; the host calls this when the configuration changes. */
    public void onConfigurationChanged(Context currentContext) {
        String newColorScheme = colorSchemeForCurrentConfiguration(currentContext);
        if (!newColorScheme.equals(lastEmittedColorScheme)) {
            lastEmittedColorScheme = newColorScheme;
            WritableMap appearancePreferences = new WritableNativeMap();
            appearancePreferences.putString("colorScheme", newColorScheme);
            ReactApplicationContext context = getReactApplicationContextIfActiveOrWarn();
            if (context != null) {
                context.emitDeviceEvent(APPEARANCE_CHANGED_EVENT_NAME, appearancePreferences);
            }
        }
    }

    @ReactMethod
    public void addListener(String eventName) {}

    @ReactMethod
    public void removeListeners(double count) {}
}
