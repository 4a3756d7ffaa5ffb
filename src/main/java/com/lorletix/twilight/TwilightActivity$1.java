package com.lorletix.twilight;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager;
import com.lorletix.twilight.errorreporter.TwilightErrorReporter;
import com.lorletix.twilight.gcm.GcmRegistrationUtil$GcmRegistrationCallback;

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
            ((XOCAnalyticsManager) ApplicationScope.a(UL.id.lP)).buildEvent("notification_registration", "oculus_twilight_network_error").addParameter("type", "notification_registration_unknown_host").addParameter("user", FBLoginAuthHelper.getUserId(this.activity)).log();
        } else {
            this.activity.getApplication();
            TwilightErrorReporter.reportSoftError("Twilight GCM Registration Error", e);
        }
    }
}
