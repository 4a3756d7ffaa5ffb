/*
 * Injectable, application-scoped implementation of the BroadcastReceiverRegistry marker, with no
 * state or methods of its own.
 */
package com.facebook.common.init;

import android.app.Application;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ScopedOn;
import com.facebook.ultralight.Inject;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ScopedOn(Application.class)
public class EmptyBroadcastReceiverRegistry implements BroadcastReceiverRegistry {
    @Inject
    public EmptyBroadcastReceiverRegistry() {
    }
}
