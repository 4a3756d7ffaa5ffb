package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.catalyst.views.art.ARTShapeViewManager;

import javax.inject.Provider;

/**
 * Supplies "ARTShape"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$7 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$7(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ARTShapeViewManager();
   }
 }
