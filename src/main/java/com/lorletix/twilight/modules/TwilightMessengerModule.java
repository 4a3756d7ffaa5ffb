package com.lorletix.twilight.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

@ReactModule(name = "TwilightMessenger")
public final class TwilightMessengerModule extends ReactContextBaseJavaModule implements TurboModule {
    public TwilightMessengerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public final String getName() {
        return "TwilightMessenger";
    }
}
