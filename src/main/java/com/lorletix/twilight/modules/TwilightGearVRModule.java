/*
 * Lets JavaScript check for and open the package "com.lorletix.horizon", and tell whether the
 * device maker is Samsung. launchApp and isAppInstalled both query the application context's
 * package manager, and isAppInstalled resolves false when that manager is null or the package is
 * absent. isSupported only compares the manufacturer string and does not check whether the package
 * is installed.
 */
package com.lorletix.twilight.modules;

import com.facebook.fbreact.specs.NativeTwilightGearVRModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;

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
public final class TwilightGearVRModule extends NativeTwilightGearVRModuleSpec implements TurboModule {
    @Override
    public final String getName() {
        return "TwilightGearVRModule";
    }

    public TwilightGearVRModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public TwilightGearVRModule(ReactApplicationContext reactContext, int i) {
        super(reactContext);
    }

    public TwilightGearVRModule(ReactApplicationContext reactContext, int i, int i1) {
        super(reactContext);
    }

    @ReactMethod
    @DoNotStrip
    public void launchApp(Promise promise) {
        ReactApplicationContext context = getReactApplicationContext();
        PackageManager packageManager = context.getPackageManager();
        boolean launched = false;
        if (packageManager != null) {
            // Returns null when the package is not installed or has no launcher activity, which
            // leaves launched false.
            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("com.lorletix.horizon");
            if (launchIntentForPackage != null) {
                // Needed because the activity is started from the application context rather than
                // from an activity.
                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntentForPackage);
                launched = true;
            }
            promise.resolve(launched);
        }
    }

    @ReactMethod
    @DoNotStrip
    public void isAppInstalled(Promise promise) {
        boolean installed = false;
        PackageManager packageManager = getReactApplicationContext().getPackageManager();
        if (packageManager != null) {
            try {
                // Throws NameNotFoundException when the package is absent; flags of 0 request no
                // extra package details.
                packageManager.getPackageInfo("com.lorletix.horizon", 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        promise.resolve(installed);
    }

    @ReactMethod
    @DoNotStrip
    public void isSupported(Promise promise) {
        // The comparison is case-sensitive and null-safe, so a manufacturer of "Samsung" or a null
        // value resolves false.
        promise.resolve(TextUtils.equals(Build.MANUFACTURER, "samsung"));
    }
}
