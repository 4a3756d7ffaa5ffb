package com.lorletix.twilight.modules;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.fbreact.specs.NativeTwilightFacebookSpec;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "TwilightFacebook")
public final class TwilightFacebookModule extends NativeTwilightFacebookSpec {
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    public TwilightFacebookModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void fetchDataFromFacebookApp(Promise promise) {
        WritableMap data = Arguments.createMap();
        try {
            PackageInfo info = getReactApplicationContext().getPackageManager().getPackageInfo(FACEBOOK_PACKAGE, 0);
            data.putBoolean("installed", true);
            data.putString("versionName", info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            data.putBoolean("installed", false);
        }
        promise.resolve(data);
    }

    @Override
    public void logIn(Promise promise) {
        Intent intent = getReactApplicationContext().getPackageManager().getLaunchIntentForPackage(FACEBOOK_PACKAGE);
        if (intent == null) {
            promise.reject("E_APP_NOT_INSTALLED", "The app is not installed");
            return;
        }
        getReactApplicationContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        promise.resolve(true);
    }

    @Override
    public void logOut(Promise promise) {
        promise.reject("E_UNSUPPORTED", "Logging out of that app is done in the app itself");
    }
}
