package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.catalyst.views.art.ARTSurfaceViewManager;

import javax.inject.Provider;

/**
 * Supplies "ARTSurfaceView"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$19 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$19(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ARTSurfaceViewManager();
   }
 }
