/*
 * Delegate whose TurboModule checks are implemented in native code. Instances come only from the
 * nested Builder, and a static flag makes the library-name call below run at most once per
 * process.
 */
package com.lorletix.twilight.tmmdelegate;

import androidx.annotation.VisibleForTesting;

import com.facebook.jni.HybridData;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.soloader.SoLoader;

import java.util.List;

public class TwilightTurboModuleManagerDelegate extends ReactPackageTurboModuleManagerDelegate {
    /**
     * Shared by all instances. It is set only after the call returns, so if the call throws, the
     * flag stays false and a later call retries.
     */
    private static volatile boolean soLoaded;

    @Override
    public native HybridData initHybrid();

    @VisibleForTesting
    public native boolean canCreateTurboModule(String moduleName);

    public static class Builder extends ReactPackageTurboModuleManagerDelegate.Builder {
        @Override
        public final ReactPackageTurboModuleManagerDelegate build(ReactApplicationContext reactApplicationContext, List<ReactPackage> list) {
            return new TwilightTurboModuleManagerDelegate(reactApplicationContext, list);
        }
    }

    /**
     * Private, so Builder.build is the only construction path.
     */
    private TwilightTurboModuleManagerDelegate(ReactApplicationContext reactApplicationContext, List<ReactPackage> list) {
        super(reactApplicationContext, list);
    }

    @Override
    public synchronized void maybeLoadOtherSoLibraries() {
        if (!soLoaded) {
            SoLoader.c("twilightturbomodulemanagerdelegate");
            soLoaded = true;
        }
    }
}
