/*
 * Declares a strip-protected abstract callback type for the Msys bridge; its constructor and its
 * callbackJNI, which takes an integer status and a nullable MsysError, each end by throwing.
 */
package com.galbevex;

import X.ExceptionFactory;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.msys.mcf.MsysError;
import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;

@DoNotStrip
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MsysInfraNoSqliteMCFBridgeCallbacks {
  @DoNotStrip
  public abstract static class MCIAuxiliaryDatabasesActivationCallback {
    public MCIAuxiliaryDatabasesActivationCallback() {
      throw ExceptionFactory.createAndThrow();
    }

    @DoNotStrip
    private void callbackJNI(int status, @Nullable MsysError error) {
      throw ExceptionFactory.createAndThrow();
    }
  }
}
