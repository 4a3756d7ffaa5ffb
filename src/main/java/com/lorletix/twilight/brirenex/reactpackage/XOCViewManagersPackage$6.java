package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.catalyst.views.art.ARTGroupViewManager;

import javax.inject.Provider;

/**
 * Supplies "ARTGroup"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$6 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$6(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ARTGroupViewManager();
   }
 }
