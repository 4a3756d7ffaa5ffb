package com.lorletix.twilight.reactpackage;

import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.views.ttrc.TwilightReactTTRCQueryRenderFlagListener;

import javax.inject.Provider;

/**
 * Hands out the application-scoped query render flag listener, looking it up again on every get.
 */
class TwilightViewManagersPackage$2 implements Provider<TwilightReactTTRCQueryRenderFlagListener> {
   final TwilightViewManagersPackage owner;

   TwilightViewManagersPackage$2(TwilightViewManagersPackage owner) {
      this.owner = owner;
   }

   @Override
   public TwilightReactTTRCQueryRenderFlagListener get() {
      return (TwilightReactTTRCQueryRenderFlagListener)ApplicationScope.a(UL.id.El);
   }
}
