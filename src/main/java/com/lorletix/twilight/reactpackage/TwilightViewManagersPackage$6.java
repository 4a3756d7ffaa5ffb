package com.lorletix.twilight.reactpackage;

import com.lorletix.twilight.views.video.OCLoopedVideoViewManager;

import javax.inject.Provider;

/**
 * Serves OCLoopedVideo; builds a new manager on every get, with no injected dependencies.
 */
class TwilightViewManagersPackage$6 implements Provider<OCLoopedVideoViewManager> {
   final TwilightViewManagersPackage owner;

   TwilightViewManagersPackage$6(TwilightViewManagersPackage owner) {
      this.owner = owner;
   }

   @Override
   public OCLoopedVideoViewManager get() {
      return new OCLoopedVideoViewManager();
   }
}
