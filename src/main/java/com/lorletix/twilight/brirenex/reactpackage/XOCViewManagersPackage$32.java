package com.lorletix.twilight.brirenex.reactpackage;

import com.lorletix.twilight.modules.liveavatarview.LiveAvatarViewManager;

import javax.inject.Provider;

/**
 * Supplies "LiveAvatarView"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$32 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$32(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new LiveAvatarViewManager();
   }
 }
