/*
 * When run, this Runnable installs a CurrentViewerModule$OnLogoutListener on the captured module.
 * Only the listener's j body does work. That work has three steps in order: read the access token,
 * ask GcmRegistrationUtil to unregister with it, then clear MobileConfig user data and caches
 * through a MobileConfigManager. That manager comes from the outer TwilightLogoutHandler's
 * injection context. The listener's k body is empty.
 */
package com.lorletix.twilight.modules;

import android.content.Context;

import com.facebook.catalyst.modules.fbauth.CurrentViewerModule;
import com.facebook.catalyst.modules.fbauth.CurrentViewerModule$OnLogoutListener;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Assertions;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.impl.MobileConfigFactoryImpl;
import com.facebook.mobileconfig.initlight.MobileConfigManager;
import com.facebook.mobileconfig.initlight.module.MobileConfigInitModule$UL_id;
import com.lorletix.twilight.gcm.GcmRegistrationUtil;
import com.lorletix.twilight.gcm.GcmRegistrationUtil$GcmUnregisterCallback;

public class TwilightLogoutHandler$1 implements Runnable {
    /**
     * Captured in the constructor so run() and the listener body can reach them later.
     */
    final CurrentViewerModule currentViewerModule;
    final Context context;
    final TwilightLogoutHandler handler;

    public TwilightLogoutHandler$1(final TwilightLogoutHandler handler, final CurrentViewerModule currentViewerModule, final Context context) {
        this.handler = handler;
        this.currentViewerModule = currentViewerModule;
        this.context = context;
    }

    @Override
    public void run() {
        // Nothing is installed until run() executes, so the listener does not exist between
        // construction and run().
        this.currentViewerModule.setOnLogoutListener(new CurrentViewerModule$OnLogoutListener() {
            @Override
            public final void j() {
                // The token is read each time j runs, not when the listener is created, so it
                // reflects the session stored in the context at that moment.
                final String authValue = Assertions.b(FBLoginAuthHelper.getAccessToken(context));
                // Only the failure path is handled, and it only logs; the MobileConfig cleanup
                // below runs whatever the unregister outcome.
                GcmRegistrationUtil.unregister(context, authValue, new GcmRegistrationUtil$GcmUnregisterCallback() {
                    @Override
                    public final void onFailure(final Throwable t) {
                        BLog.e("ReactNative", "Logout Error: %s", t.toString());
                    }
                });
                // Looked up on every j call from the outer handler's injectionContext rather than
                // being cached in this object.
                final MobileConfigManager mobileConfigManager = (MobileConfigManager) FbInjector.get(0, MobileConfigInitModule$UL_id.f, handler.injectionContext);
                mobileConfigManager.managerHolder.e_().deleteOldUserData(5);
                mobileConfigManager.c.a();
                ((MobileConfigFactoryImpl)mobileConfigManager.d.e_()).clearCache(true);
            }

            @Override
            public final void k() {
            }
        });
    }
}
