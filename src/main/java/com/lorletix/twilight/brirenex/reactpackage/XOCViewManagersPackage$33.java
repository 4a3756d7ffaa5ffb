package com.lorletix.twilight.brirenex.reactpackage;

import com.lorletix.twilight.avatar.editor.react.TWAvatar3DPreviewViewManager;

import javax.inject.Provider;

/**
 * Supplies "Avatar3DPreview"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$33 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$33(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new TWAvatar3DPreviewViewManager();
   }
 }
