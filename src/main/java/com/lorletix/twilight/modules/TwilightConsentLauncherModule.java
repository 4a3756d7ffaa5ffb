package com.lorletix.twilight.modules;

import android.app.Activity;
import android.app.AlertDialog;

import com.facebook.fbreact.specs.NativeTwilightConsentLauncherSpec;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.module.annotations.ReactModule;

import javax.annotation.Nullable;

@ReactModule(name = "TwilightConsentLauncher")
public final class TwilightConsentLauncherModule extends NativeTwilightConsentLauncherSpec {
    public TwilightConsentLauncherModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void launchConsent(final String consentProvider, @Nullable final String title, @Nullable final String message, @Nullable final String confirmButtonText, @Nullable final String denyButtonText, final Promise promise) {
        final Activity activity = getCurrentActivity();
        if (activity == null) {
            promise.reject("E_NO_ACTIVITY", "No activity to show the consent of " + consentProvider);
            return;
        }
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setTitle(title != null ? title : consentProvider)
                        .setMessage(message)
                        .setPositiveButton(confirmButtonText != null ? confirmButtonText : activity.getString(android.R.string.ok), (dialog, which) -> promise.resolve(true))
                        .setNegativeButton(denyButtonText != null ? denyButtonText : activity.getString(android.R.string.cancel), (dialog, which) -> promise.resolve(false))
                        .setOnCancelListener(dialog -> promise.resolve(false))
                        .show();
            }
        });
    }
}
