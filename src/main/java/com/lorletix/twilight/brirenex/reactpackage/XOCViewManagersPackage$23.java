package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.text.ReactRawTextManager;

import javax.inject.Provider;

/**
 * Supplies "RCTRawText"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$23 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$23(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactRawTextManager();
   }
 }
