package com.lorletix.twilight.brirenex.reactpackage;

import com.lorletix.twilight.avatar.editor.react.TWAvatarPreviewViewManager;

import javax.inject.Provider;

/**
 * Supplies "AvatarPreviewView"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$34 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$34(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new TWAvatarPreviewViewManager();
   }
 }
