package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.view.ReactViewManager;

import javax.inject.Provider;

/**
 * Supplies "RCTView"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$26 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$26(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactViewManager();
   }
 }
