package com.lorletix.twilight;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.lorletix.twilight.gcm.GcmRegistrationUtil$GcmRegistrationCallback;
import com.lorletix.twilight.modules.analytics.TwilightAnalyticsManager;

import java.net.UnknownHostException;

class TwilightActivity$1 implements GcmRegistrationUtil$GcmRegistrationCallback {
    final TwilightActivity activity;

    TwilightActivity$1(TwilightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRegistrationError(Throwable e) {
        // An unknown host usually means no network, so it is logged as an analytics event rather
        // than sent to the error reporter.
        if (e instanceof UnknownHostException) {
            TwilightAnalyticsManager.getInstance(this.activity).createEvent("notification_registration", "oculus_twilight_network_error").a("type", "notification_registration_unknown_host").a("user", FBLoginAuthHelper.b(this.activity)).f();
        } else {
            this.activity.getApplication();
            TwilightAppShell.reportError("Twilight GCM Registration Error", e);
        }
    }
}
