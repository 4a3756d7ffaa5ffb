package com.lorletix.twilight.reactpackage;

import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.modules.casting.phone.TwilightCastingPhoneVideoViewManager;

import javax.inject.Provider;

/**
 * Resolves the casting view manager through the owning package's injection context, so its
 * dependencies come from the injector.
 */
class TwilightViewManagersPackage$1 implements Provider<TwilightCastingPhoneVideoViewManager> {
   final TwilightViewManagersPackage owner;

   TwilightViewManagersPackage$1(TwilightViewManagersPackage owner) {
      this.owner = owner;
   }

   @Override
   public TwilightCastingPhoneVideoViewManager get() {
      return (TwilightCastingPhoneVideoViewManager)Ultralight.a(UL.id.Ek, this.owner.injectionContext, (Object)null);
   }
}
