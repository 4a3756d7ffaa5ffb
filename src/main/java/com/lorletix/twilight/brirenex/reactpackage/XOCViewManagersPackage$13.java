package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.scroll.ReactHorizontalScrollContainerViewManager;

import javax.inject.Provider;

/**
 * Supplies "AndroidHorizontalScrollContentView"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$13 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$13(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactHorizontalScrollContainerViewManager();
   }
 }
