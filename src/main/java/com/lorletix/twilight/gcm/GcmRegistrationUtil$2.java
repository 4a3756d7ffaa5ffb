package com.lorletix.twilight.gcm;

import com.google.common.util.concurrent.FutureCallback;

import java.util.Arrays;

import javax.annotation.Nullable;

public class GcmRegistrationUtil$2 implements FutureCallback {

    final GcmRegistrationUtil util;
    final GcmRegistrationUtil.GcmUnregisterCallback callback;

    public GcmRegistrationUtil$2(GcmRegistrationUtil util, GcmRegistrationUtil.GcmUnregisterCallback callback)
    {
        this.util = util;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Throwable e)
    {
        this.callback.onUnregisterError(e);
        this.util.analyticsManager.get().buildEvent("notification_registration", "oculus_twilight_push_registration_events")
                .addParameter("event", GcmRegistrationUtil.TwilightPushRegistrationEvent.UNREGISTRATION_FAIL.toString())
                .addParameter("exception_class", e.getClass().toString())
                .addParameter("exception_message", e.getMessage())
                .addParameter("exception_trace", Arrays.toString(e.getStackTrace()))
                .log();
    }

    @Override
    public final void onSuccess(@Nullable Object result)
    {
        this.util.analyticsManager.get().buildEvent("notification_registration", "oculus_twilight_push_registration_events").addParameter("event", GcmRegistrationUtil.TwilightPushRegistrationEvent.UNREGISTRATION_SUCCESS.toString()).log();
    }
}
