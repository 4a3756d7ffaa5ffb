package com.lorletix.twilight;

import com.facebook.react.ReactInstanceManager$ReactInstanceEventListener;
import com.facebook.react.bridge.ReactContext;

class TwilightActivity$4 implements ReactInstanceManager$ReactInstanceEventListener {
    final String notification;
    final TwilightActivity activity;

    TwilightActivity$4(TwilightActivity activity, String str) {
        this.activity = activity;
        this.notification = str;
    }

    @Override
    public final void onReactContextInitialized(ReactContext context) {
        // This runs only after the React context exists, so the assertion in handleNotification
        // holds.
        TwilightActivity.deliverNotification(this.activity, this.notification);
        this.activity.getReactInstanceManager().b(this);
    }
}
