package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.scroll.ReactScrollViewManager;

import javax.inject.Provider;

/**
 * Supplies "RCTScrollView"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$15 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$15(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactScrollViewManager();
   }
 }
