package com.lorletix.twilight.brirenex.reactpackage;

import com.lorletix.twilight.brirenex.reactpackage.fabric.components.popupmenu.ReactPopupMenuManager;

import javax.inject.Provider;

/**
 * Supplies "AndroidPopupMenu" from this app's own popup menu manager.
 */
class XOCViewManagersPackage$28 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$28(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactPopupMenuManager();
   }
 }
