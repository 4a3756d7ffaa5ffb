package com.lorletix.twilight;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.lorletix.twilight.gcm.GcmRegistrationUtil;

class TwilightActivity$2 implements FBLoginAuthHelper.AuthChangeListener {
    final TwilightActivity activity;

    TwilightActivity$2(TwilightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The callback can fire on any preference change, so auth is checked again before
        // registering.
        if (FBLoginAuthHelper.getAccessToken(this.activity) != null) {
            GcmRegistrationUtil.register(this.activity, this.activity.gcmRegistrationCallback);
        }
    }
}
