// Stand-in for React Native's "Vibration" module (React Native core is not in the tree).
package com.facebook.react.modules.vibration;

import android.content.Context;
import android.os.Vibrator;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "Vibration")
public class VibrationModule extends ReactContextBaseJavaModule {
    public VibrationModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "Vibration";
    }

    private Vibrator vibrator() {
        return (Vibrator) getReactApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @ReactMethod
    public void vibrate(double duration) {
        Vibrator vibrator = vibrator();
        if (vibrator != null) {
            vibrator.vibrate((long) duration);
        }
    }

    @ReactMethod
    public void vibrateByPattern(ReadableArray pattern, double repeat) {
        Vibrator vibrator = vibrator();
        if (vibrator == null) {
            return;
        }
        long[] patternLong = new long[pattern.size()];
        for (int i = 0; i < pattern.size(); i++) {
            patternLong[i] = pattern.getInt(i);
        }
        vibrator.vibrate(patternLong, (int) repeat);
    }

    @ReactMethod
    public void cancel() {
        Vibrator vibrator = vibrator();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
