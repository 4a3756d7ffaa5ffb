package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.text.ReactVirtualTextViewManager;

import javax.inject.Provider;

/**
 * Supplies "RCTVirtualText"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$27 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$27(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactVirtualTextViewManager();
   }
 }
