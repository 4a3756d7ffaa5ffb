/*
 * Declares an empty annotation type with no elements, so it only marks code.
 */
package com.galbevex.mci;

import X.ExceptionFactory;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.msys.mcf.MsysError;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
@DoNotStrip
public class DatabaseMCFBridgeCallbacks {
  @DoNotStrip
  public abstract static class MCIAuxiliaryDatabasesActivationCallback {
    public MCIAuxiliaryDatabasesActivationCallback() {
      // Declares an empty annotation type with no elements, so it only marks code.
      throw ExceptionFactory.createAndThrow();
    }

    // Called from native code.
    @DoNotStrip
    private void callbackJNI(int status, @Nullable MsysError maybeError) {
      throw ExceptionFactory.createAndThrow();
    }
  }
}
