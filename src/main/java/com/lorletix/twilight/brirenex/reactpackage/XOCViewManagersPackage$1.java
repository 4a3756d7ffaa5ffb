package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.catalyst.views.gradient.ReactAxialGradientManager;

import javax.inject.Provider;

/**
 * Supplies "RCTAxialGradientView"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$1 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$1(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactAxialGradientManager();
   }
 }
