package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.drawer.ReactDrawerLayoutManager;

import javax.inject.Provider;

/**
 * Supplies "AndroidDrawerLayout"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$10 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$10(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactDrawerLayoutManager();
   }
 }
