// Stand-in for React Native's "I18nManager" module: layout direction settings for JS (React Native core is not in the tree).
package com.facebook.react.modules.i18nmanager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@ReactModule(name = "I18nManager")
public class I18nManagerModule extends ReactContextBaseJavaModule {
    public I18nManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "I18nManager";
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();
        constants.put("isRTL", I18nUtil.isRTL(getReactApplicationContext()));
        constants.put("doLeftAndRightSwapInRTL", true);
        constants.put("localeIdentifier", Locale.getDefault().toString());
        return constants;
    }

    @ReactMethod
    public void allowRTL(boolean value) {
        I18nUtil.getInstance().allowRTL(getReactApplicationContext(), value);
    }

    @ReactMethod
    public void forceRTL(boolean value) {
        I18nUtil.getInstance().forceRTL(getReactApplicationContext(), value);
    }
}
