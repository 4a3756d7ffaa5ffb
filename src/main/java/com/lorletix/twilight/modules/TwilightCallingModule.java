package com.lorletix.twilight.modules;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.facebook.fbreact.specs.NativeTwilightCallingModuleSpec;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

@ReactModule(name = "TwilightCallingModule")
public final class TwilightCallingModule extends NativeTwilightCallingModuleSpec {
    public TwilightCallingModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    protected Map<String, Object> createConstants() {
        Map<String, Object> constants = new HashMap<>();
        constants.put("version", 1);
        return constants;
    }

    private AudioManager audioManager() {
        return (AudioManager) getReactApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private static WritableMap toMap(AudioDeviceInfo device) {
        WritableMap map = Arguments.createMap();
        map.putInt("id", device.getId());
        map.putInt("type", device.getType());
        map.putString("name", String.valueOf(device.getProductName()));
        return map;
    }

    @Override
    public void getAvailableAudioOutputs(Promise promise) {
        WritableArray outputs = Arguments.createArray();
        for (AudioDeviceInfo device : audioManager().getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            outputs.pushMap(toMap(device));
        }
        promise.resolve(outputs);
    }

    @Override
    public void getCurrentAudioOutput(Promise promise) {
        @Nullable AudioDeviceInfo device = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            device = audioManager().getCommunicationDevice();
        }
        promise.resolve(device == null ? null : toMap(device));
    }

    @Override
    public void sendCallStateToHorizonCloud(String callState, ReadableArray data, Promise promise) {
        promise.reject("E_NO_TRANSPORT", "No Horizon cloud transport for call state " + callState);
    }
}
