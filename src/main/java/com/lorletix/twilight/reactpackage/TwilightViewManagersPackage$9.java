package com.lorletix.twilight.reactpackage;

import com.facebook.fbreact.views.fbttrc.FbReactTTRCRenderFlagManager;

import javax.inject.Provider;

/**
 * Serves TTRCQueryRenderFlag; wraps the owner's query render flag listener in a new manager each
 * call.
 */
class TwilightViewManagersPackage$9 implements Provider<FbReactTTRCRenderFlagManager> {
   final TwilightViewManagersPackage owner;

   TwilightViewManagersPackage$9(TwilightViewManagersPackage owner) {
      this.owner = owner;
   }

   @Override
   public FbReactTTRCRenderFlagManager get() {
      return new FbReactTTRCRenderFlagManager(this.owner.queryRenderFlagListenerProvider.get());
   }
}
