package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.text.ReactTextViewManager;

import javax.inject.Provider;

/**
 * Supplies "RCTText"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$25 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$25(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactTextViewManager();
   }
 }
