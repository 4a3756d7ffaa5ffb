package com.lorletix.twilight.reactpackage;

import com.lorletix.twilight.modules.trimming.TwilightTrimmingPreviewViewManager;

import javax.inject.Provider;

/**
 * Serves OCTrimmingPreviewView; a new manager is made on every get, with no injected dependencies.
 */
class TwilightViewManagersPackage$8 implements Provider<TwilightTrimmingPreviewViewManager> {
   final TwilightViewManagersPackage owner;

   TwilightViewManagersPackage$8(TwilightViewManagersPackage owner) {
      this.owner = owner;
   }

   @Override
   public TwilightTrimmingPreviewViewManager get() {
      return new TwilightTrimmingPreviewViewManager();
   }
}
