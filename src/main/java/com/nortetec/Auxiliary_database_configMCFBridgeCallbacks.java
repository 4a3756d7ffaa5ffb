/*
 * Declares a JNI callback holder for auxiliary database activation results, marked DoNotStrip so
 * its names survive shrinking, while its Java constructor and callback body throw through
 * Stubs.createAndThrow.
 */
package com.nortetec;

import X.Stubs;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.msys.mcf.MsysError;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;

@DoNotStrip
@Nullsafe({Nullsafe.Mode.LOCAL})
public class Auxiliary_database_configMCFBridgeCallbacks {

    @DoNotStrip
    public abstract static class MCIAuxiliaryDatabasesActivationCallback {
        @DoNotStrip
        private void callbackJNI(int i, @Nullable MsysError msysError) {
            throw Stubs.createAndThrow();
        }

        public MCIAuxiliaryDatabasesActivationCallback() {
            throw Stubs.createAndThrow();
        }
    }
}
