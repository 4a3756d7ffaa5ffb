/*
 * A second, separately injected AppInitLock that differs only in its trace section name, so its
 * readiness is awaited and signalled independently of the app init lock.
 */
package com.facebook.common.init;

import android.app.Application;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ScopedOn;
import com.facebook.ultralight.Inject;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ScopedOn(Application.class)
public class GatekeeperInitLock extends AppInitLock {
    @Inject
    public GatekeeperInitLock() {
        super("Gatekeeper Init Lock Held");
    }
}
