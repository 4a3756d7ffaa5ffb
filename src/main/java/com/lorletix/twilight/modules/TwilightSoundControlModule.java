package com.lorletix.twilight.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

@ReactModule(name = "TwilightSoundControl")
public final class TwilightSoundControlModule extends ReactContextBaseJavaModule implements TurboModule {
    public TwilightSoundControlModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public final String getName() {
        return "TwilightSoundControl";
    }
}
