package com.lorletix.twilight.reactpackage;

import com.lorletix.twilight.views.video.TwilightVideoManager;

import javax.inject.Provider;

/**
 * Serves RCTVideo; a new manager is constructed on every get call.
 */
class TwilightViewManagersPackage$5 implements Provider<TwilightVideoManager> {
   final TwilightViewManagersPackage owner;

   TwilightViewManagersPackage$5(TwilightViewManagersPackage owner) {
      this.owner = owner;
   }

   @Override
   public TwilightVideoManager get() {
      return new TwilightVideoManager();
   }
}
