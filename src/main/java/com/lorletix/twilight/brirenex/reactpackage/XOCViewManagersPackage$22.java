package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.modal.ReactModalHostManager;

import javax.inject.Provider;

/**
 * Registered last for "RCTModalHostView", so this is the provider the map keeps.
 */
class XOCViewManagersPackage$22 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$22(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactModalHostManager();
   }
 }
