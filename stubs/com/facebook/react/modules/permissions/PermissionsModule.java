// Stand-in for React Native's "PermissionsAndroid" module: checks and asks for runtime permissions (React Native core is not in the tree).
package com.facebook.react.modules.permissions;

import android.content.pm.PackageManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "PermissionsAndroid")
public class PermissionsModule extends ReactContextBaseJavaModule {
    public PermissionsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "PermissionsAndroid";
    }

    @ReactMethod
    public void checkPermission(String permission, Promise promise) {
        promise.resolve(getReactApplicationContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }
}
