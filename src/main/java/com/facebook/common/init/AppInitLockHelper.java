/*
 * Lets code that holds only a Context block until app init finishes, by making sure the root
 * injector exists and then fetching the application-scoped AppInitLock from it.
 */
package com.facebook.common.init;

import android.app.Application;
import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class AppInitLockHelper {
    private final Context context;

    private AppInitLockHelper(Context context) {
        this.context = context;
    }

    private AppInitLock getAppInitLock() {
        boolean booleanValue;
        // FbInjector.getOrCreate is called only when FbInjector.rootInjector is null. Otherwise the existing state is
        // used as is.
        if (FbInjector.rootInjector != null) {
            booleanValue = true;
        } else {
            booleanValue = false;
        }
        if (!booleanValue) {
            FbInjector.getOrCreate((Application) this.context.getApplicationContext());
        }
        // The lookup depends on the injector created just above, so it must come after the null
        // check.
        return ApplicationScope.getInstanceForClass(AppInitLock.class, null);
    }

    /**
     * Blocks the calling thread until AppInitLock.notifyReady runs.
     */
    public static void awaitAppInit(Context context) {
        new AppInitLockHelper(context).getAppInitLock().waitUntilReady();
    }
}
