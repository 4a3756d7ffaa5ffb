package com.lorletix.twilight.modules;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.facebook.fbreact.specs.NativeTwilightPhoneNotifsModuleSpec;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;

import java.util.HashSet;
import java.util.Set;

@ReactModule(name = "TwilightPhoneNotifsModule")
public final class TwilightPhoneNotifsModule extends NativeTwilightPhoneNotifsModuleSpec {
    private static final String PREFS = "twilight_phone_notifs";
    private static final String KEY_ALLOWED_DEVICES = "allowed_devices";

    public TwilightPhoneNotifsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void addAllowedDevice(String deviceName, String manufacturerName, Promise promise) {
        android.content.SharedPreferences prefs =
                getReactApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Set<String> devices = new HashSet<>(prefs.getStringSet(KEY_ALLOWED_DEVICES, new HashSet<String>()));
        devices.add(manufacturerName + "/" + deviceName);
        prefs.edit().putStringSet(KEY_ALLOWED_DEVICES, devices).apply();
        promise.resolve(true);
    }

    @Override
    public void getNotificationListenerPermissionGranted(Promise promise) {
        ReactApplicationContext context = getReactApplicationContext();
        promise.resolve(NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName()));
    }

    @Override
    public void launchNotificationListenerSettings(Promise promise) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getReactApplicationContext().startActivity(intent);
            promise.resolve(true);
        } catch (ActivityNotFoundException e) {
            promise.reject("E_LAUNCH_FAILED", e);
        }
    }
}
