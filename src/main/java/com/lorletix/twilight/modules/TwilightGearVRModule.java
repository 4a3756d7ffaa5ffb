package com.lorletix.twilight.modules;

import X.ContextUtils;
import X.PromiseUtils;
import X.ReactBaseModule;
import X.ReactContext;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

@ReactModule(name = "TwilightGearVRModule")
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class TwilightGearVRModule extends ReactBaseModule implements TurboModule {
    @Override
    public final String getName() {
        return "TwilightGearVRModule";
    }

    public TwilightGearVRModule(ReactContext reactContext) {
        super(reactContext, 0);
    }

    public TwilightGearVRModule(ReactContext reactContext, int i) {
        super(reactContext, 0);
    }

    public TwilightGearVRModule(ReactContext reactContext, int i, int i1) {
        super(reactContext, 0);
    }

    @ReactMethod
    @DoNotStrip
    public void launchApp(Promise promise) {
        ReactContext context = ContextUtils.A0S(this);
        PackageManager packageManager = context.getPackageManager();
        boolean z = false;
        if (packageManager != null) {
            // This is null when the package is missing or has no launchable activity, and the
            // promise then resolves false.
            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("com.lorletix.horizon");
            if (launchIntentForPackage != null) {
                // Android will not start an activity from a non-Activity context unless it goes in
                // a new task.
                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntentForPackage);
                z = true;
            }
            PromiseUtils.A1T(z, promise);
        }
    }

    @ReactMethod
    @DoNotStrip
    public void isAppInstalled(Promise promise) {
        boolean z = false;
        PackageManager packageManager = ContextUtils.A0S(this).getPackageManager();
        if (packageManager != null) {
            try {
                // Only whether the package exists matters. Flags 0 asks for no extra details, and
                // a missing package throws, so the result stays false.
                packageManager.getPackageInfo("com.lorletix.horizon", 0);
                z = true;
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        PromiseUtils.A1T(z, promise);
    }

    @ReactMethod
    @DoNotStrip
    public void isSupported(Promise promise) {
        // The comparison is exact and case-sensitive, and a null manufacturer gives false.
        PromiseUtils.A1T(TextUtils.equals(Build.MANUFACTURER, "samsung"), promise);
    }
}
