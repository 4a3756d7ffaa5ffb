package com.lorletix.twilight.brirenex.reactpackage;

import com.lorletix.twilight.modules.mediaplayer.OCTwilightDashVideoPlayerViewManager;

import javax.inject.Provider;

/**
 * Supplies "OCTwilightDashVideoPlayerView"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$31 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$31(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new OCTwilightDashVideoPlayerViewManager();
   }
 }
