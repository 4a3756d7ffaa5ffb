package com.lorletix.twilight.reactpackage;

import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.views.ttrc.TwilightReactTTRCStepRenderFlagListener;

import javax.inject.Provider;

/**
 * Hands out the application-scoped step render flag listener, looking it up again on every get.
 */
class TwilightViewManagersPackage$3 implements Provider<TwilightReactTTRCStepRenderFlagListener> {
   final TwilightViewManagersPackage owner;

   TwilightViewManagersPackage$3(TwilightViewManagersPackage owner) {
      this.owner = owner;
   }

   @Override
   public TwilightReactTTRCStepRenderFlagListener get() {
      return (TwilightReactTTRCStepRenderFlagListener)ApplicationScope.a(UL.id.Em);
   }
}
