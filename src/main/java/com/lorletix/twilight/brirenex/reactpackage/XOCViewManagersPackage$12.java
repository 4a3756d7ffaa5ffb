package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.scroll.ReactHorizontalScrollViewManager;

import javax.inject.Provider;

/**
 * Supplies "AndroidHorizontalScrollView"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$12 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$12(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactHorizontalScrollViewManager();
   }
 }
