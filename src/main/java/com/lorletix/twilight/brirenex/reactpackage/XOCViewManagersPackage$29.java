package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.views.unimplementedview.ReactUnimplementedViewManager;

import javax.inject.Provider;

/**
 * Registered only if the Fabric renderer flag was set when the map was built.
 */
class XOCViewManagersPackage$29 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$29(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactUnimplementedViewManager();
   }
 }
