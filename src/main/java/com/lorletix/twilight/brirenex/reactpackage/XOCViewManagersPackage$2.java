package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.modal.ReactModalHostManager;

import javax.inject.Provider;

/**
 * Supplies the first "RCTModalHostView" entry, which the map later replaces.
 */
class XOCViewManagersPackage$2 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$2(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactModalHostManager();
   }
 }
