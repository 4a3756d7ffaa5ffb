package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.catalyst.views.art.ARTTextViewManager;

import javax.inject.Provider;

/**
 * Supplies "ARTText"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$8 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$8(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ARTTextViewManager();
   }
 }
