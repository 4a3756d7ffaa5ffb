/*
 * Settles the promise given at construction when a broadcast with the action from
 * buildIntentFilters arrives. onActionReceived reads the CHOSEN_COMPONENT extra and resolves with
 * its flattened string, or with "OK" when the extra is absent. Below API 22 it returns without
 * resolving.
 */
package com.lorletix.twilight.modules.nativeshare;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.facebook.annotations.OkToExtend;
import com.facebook.react.bridge.Promise;
import com.facebook.secure.receiver.BroadcastReceiverLike;
import com.facebook.secure.receiver.SecureActionReceiver;

import java.util.ArrayList;

@OkToExtend
public class ActivitySelectedAction implements SecureActionReceiver {

    private static final String TAG = "ActivitySelectedAction";

    /**
     * May be null, and then sendResult does nothing, so a receiver built without a promise ignores
     * every broadcast.
     */
    private Promise promise;

    public ActivitySelectedAction(Promise promise) {
        this.promise = promise;
    }

    private void sendResult(String msg) {
        if (this.promise != null) {
            this.promise.resolve(msg);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public final void onActionReceived(Context context, Intent intent, BroadcastReceiverLike broadcastReceiverLike) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        ComponentName component =
                (ComponentName) intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT");
        if (component != null) {
            component.flattenToString();
            sendResult(component.flattenToString());
        } else {
            sendResult("OK");
        }
    }

    @Override
    public final ArrayList<IntentFilter> buildIntentFilters() {
        ArrayList<IntentFilter> intentFilters = new ArrayList<>();
        intentFilters.add(new IntentFilter("com.lorletix.twilight.modules.nativeshare.ACTIVITY_SELECTED"));
        // A single filter with a single action, so only broadcasts carrying exactly that action
        // reach onActionReceived.
        return intentFilters;
    }
}
