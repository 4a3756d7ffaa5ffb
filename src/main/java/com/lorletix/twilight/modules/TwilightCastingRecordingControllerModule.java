package com.lorletix.twilight.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;
import com.lorletix.twilight.specs.NativeOCCastingRecordingControllerSpec;

@ReactModule(name = "OCCastingRecordingController")
public final class TwilightCastingRecordingControllerModule extends NativeOCCastingRecordingControllerSpec {
    public TwilightCastingRecordingControllerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }
}
