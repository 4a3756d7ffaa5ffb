// Stand-in for React Native's "IntentAndroid" module: opens URLs and reads the launch URL (React Native core is not in the tree).
package com.facebook.react.modules.intent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "IntentAndroid")
public class IntentModule extends ReactContextBaseJavaModule {
    public IntentModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "IntentAndroid";
    }

    /** The URL the current activity was started with, or null. */
    @ReactMethod
    public void getInitialURL(Promise promise) {
        Activity activity = getCurrentActivity();
        String initialURL = null;
        if (activity != null && activity.getIntent() != null) {
            Intent intent = activity.getIntent();
            Uri uri = intent.getData();
            if (uri != null && (Intent.ACTION_VIEW.equals(intent.getAction())
                || "android.nfc.action.NDEF_DISCOVERED".equals(intent.getAction()))) {
                initialURL = uri.toString();
            }
        }
        promise.resolve(initialURL);
    }

    @ReactMethod
    public void openURL(String url, Promise promise) {
        if (url == null || url.isEmpty()) {
            promise.reject(new IllegalArgumentException("Invalid URL: " + url));
            return;
        }
        try {
            Activity activity = getCurrentActivity();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url).normalizeScheme());
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getReactApplicationContext().startActivity(intent);
            }
            promise.resolve(true);
        } catch (Exception e) {
            promise.reject(new IllegalArgumentException("Could not open URL '" + url + "': " + e.getMessage()));
        }
    }

    @ReactMethod
    public void canOpenURL(String url, Promise promise) {
        if (url == null || url.isEmpty()) {
            promise.reject(new IllegalArgumentException("Invalid URL: " + url));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        promise.resolve(intent.resolveActivity(getReactApplicationContext().getPackageManager()) != null);
    }
}
