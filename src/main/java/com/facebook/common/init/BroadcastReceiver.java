/*
 * Base for action receivers that pass each incoming intent through an IntentSwitchOff. Only when
 * the intent is allowed does it resolve a lazily provided target and hand both to the subclass's
 * handleIntent.
 */
package com.facebook.common.init;

import android.content.Context;
import android.content.Intent;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.Lazy;
import com.facebook.secure.receiver.ActionReceiver;
import com.facebook.secure.receiver.BroadcastReceiverLike;
import com.facebook.secure.switchoff.DefaultSwitchOffs;
import com.facebook.secure.switchoff.IntentSwitchOff;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class BroadcastReceiver<T> implements ActionReceiver {
    private final IntentSwitchOff<? super BroadcastReceiver> switchOff;
    private final Lazy<T> target;

    /**
     * Subclasses do the actual work here; it is called for every permitted intent, with the
     * resolved target as the second argument.
     */
    protected abstract void handleIntent(Intent intent, T t);

    /**
     * Lets callers supply a switch-off other than the default one.
     */
    public BroadcastReceiver(IntentSwitchOff<? super BroadcastReceiver> switchOff, Lazy<T> target) {
        this.switchOff = switchOff;
        this.target = target;
    }

    /**
     * Uses DefaultSwitchOffs.receiverSwitchOff() as the switch-off.
     */
    public BroadcastReceiver(Lazy<T> target) {
        this(DefaultSwitchOffs.receiverSwitchOff(), target);
    }

    @Override
    public final void onActionReceived(Context context, Intent intent, BroadcastReceiverLike receiver) {
        // When switchOff.isEnabled returns false, the intent is dropped and the target is never resolved.
        if (this.switchOff.isEnabled(context, this, intent)) {
            handleIntent(intent, this.target.get());
        }
    }
}
