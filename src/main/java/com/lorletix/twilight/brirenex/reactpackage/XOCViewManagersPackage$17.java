package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.switchview.ReactSwitchManager;

import javax.inject.Provider;

/**
 * Supplies "AndroidSwitch"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$17 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$17(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactSwitchManager();
   }
 }
