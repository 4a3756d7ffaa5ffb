/*
 * Holds an abstract callback type for auxiliary database activation whose Java constructor and
 * callbackJNI both end by throwing, so even a Java subclass fails once its super constructor runs.
 */
package com.galbevex.mci;

import X.ExceptionFactory;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.msys.mcf.MsysError;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
@DoNotStrip
public class Auxiliary_databaseMCFBridgeCallbacks {
   @DoNotStrip
   public abstract static class MCIAuxiliaryDatabasesActivationCallback {
      // Stub body; the real implementation is supplied natively.
      public MCIAuxiliaryDatabasesActivationCallback() {
         throw ExceptionFactory.createAndThrow();
      }

      @DoNotStrip
      private void callbackJNI(int status, @Nullable MsysError error) {
         // Takes an integer status plus an error that may be null.
         throw ExceptionFactory.createAndThrow();
      }
   }
}
