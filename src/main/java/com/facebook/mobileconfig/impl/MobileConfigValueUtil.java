/*
 * Extends the override helper with a code generator and an optional external context. The
 * generator is taken from the fallback context when that context is a factory implementation, and
 * a new default generator is created otherwise.
 */
package com.facebook.mobileconfig.impl;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.factory.MobileConfigContext;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MobileConfigValueUtil extends MobileConfigOverrideUtil  {

  private final MobileConfigGlobalCodeGen codeGen;
  @Nullable private MobileConfigContext externalContext;

  private MobileConfigValueUtil(
          MobileConfigManagerHolder holder,
          @Nullable MobileConfigContext context,
          MobileConfigContext fallbackContext) {
    super(holder, context, fallbackContext);
    // The cast yields null for contexts that are not a MobileConfigFactoryImpl, which selects the
    // newly created generator below.
    MobileConfigFactoryImpl casted = MobileConfigCasting.toFactoryImpl(fallbackContext);
    codeGen = casted != null ?
            casted.globalCodeGen :
            new MobileConfigGlobalCodeGenInFB();
  }

  public MobileConfigValueUtil(
          MobileConfigManagerHolder holder,
          @Nullable MobileConfigContext context,
          MobileConfigContext fallbackContext,
          MobileConfigContext externalContext
  ) {
    // The private constructor runs first, so the code generator is already set when the external
    // context is stored.
    this(holder, context, fallbackContext);
    this.externalContext = externalContext;
  }
}
