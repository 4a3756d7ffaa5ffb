package com.lorletix.twilight.reactpackage;

import com.facebook.fbreact.views.fbttrc.FbReactTTRCStepRenderFlagManager;

import javax.inject.Provider;

/**
 * Builds a new step render flag manager, handing it the listener from the owner's provider.
 */
class TwilightViewManagersPackage$10 implements Provider<FbReactTTRCStepRenderFlagManager> {
   final TwilightViewManagersPackage owner;

   TwilightViewManagersPackage$10(TwilightViewManagersPackage owner) {
      this.owner = owner;
   }

   @Override
   public FbReactTTRCStepRenderFlagManager get() {
      return new FbReactTTRCStepRenderFlagManager(this.owner.stepRenderFlagListenerProvider.get());
   }
}
