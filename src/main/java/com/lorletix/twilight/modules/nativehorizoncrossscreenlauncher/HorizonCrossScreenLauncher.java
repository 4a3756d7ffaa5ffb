package com.lorletix.twilight.modules.nativehorizoncrossscreenlauncher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.facebook.fbreact.specs.NativeHorizonCrossScreenLauncherSpec;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;

import javax.annotation.Nullable;

@ReactModule(name = "HorizonCrossScreenLauncher")
public final class HorizonCrossScreenLauncher extends NativeHorizonCrossScreenLauncherSpec {
    private static final String ACTIVITY = "com.lorletix.twilight.evderex.HorizonCrossScreenMobileActivity";

    public HorizonCrossScreenLauncher(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void launchHorizon(@Nullable String target, Promise promise) {
        ReactApplicationContext context = getReactApplicationContext();
        Intent intent = new Intent().setClassName(context, ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (target != null) {
            intent.setData(new Uri.Builder().appendQueryParameter("target", target).build());
        }
        try {
            context.startActivity(intent);
            promise.resolve(true);
        } catch (ActivityNotFoundException e) {
            promise.reject("E_LAUNCH_FAILED", e);
        }
    }
}
