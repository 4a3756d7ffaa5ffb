/*
 * Keeps the context handed to it by the injector in a field, as an application-scoped injected
 * object with no other members.
 */
package com.facebook.common.init;

import android.app.Application;
import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ScopedOn;
import com.facebook.inject.Ultralight;
import com.facebook.inject.UnsafeContextInjection;
import com.facebook.ultralight.Inject;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ScopedOn(Application.class)
public class BroadcastManagers {
    @UnsafeContextInjection
    private final Context context;

    /**
     * The context comes from Ultralight.getContext() while the injector constructs this application-scoped
     * object.
     */
    @Inject
    BroadcastManagers() {
        this.context = Ultralight.getContext();
    }
}
