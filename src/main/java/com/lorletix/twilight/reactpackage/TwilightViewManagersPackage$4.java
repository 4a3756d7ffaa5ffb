package com.lorletix.twilight.reactpackage;

import com.facebook.fbreact.views.fbperflogger.FbReactPerfLoggerFlagManager;

import javax.inject.Provider;

/**
 * Each get builds a new perf logger flag manager with its own after-draw listener.
 */
class TwilightViewManagersPackage$4 implements Provider<FbReactPerfLoggerFlagManager> {
   final TwilightViewManagersPackage owner;

   TwilightViewManagersPackage$4(TwilightViewManagersPackage owner) {
      this.owner = owner;
   }

   @Override
   public FbReactPerfLoggerFlagManager get() {
      return new FbReactPerfLoggerFlagManager(new TwilightViewManagersPackage$4$1(this));
   }
}
