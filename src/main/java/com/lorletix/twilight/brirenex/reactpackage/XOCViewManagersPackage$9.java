package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.fbreact.views.picker.ReactDialogPickerManager;

import javax.inject.Provider;

/**
 * Supplies "AndroidDialogPicker"; get() builds a new manager on every call.
 */
class XOCViewManagersPackage$9 implements Provider {
  final XOCViewManagersPackage owner;

  XOCViewManagersPackage$9(XOCViewManagersPackage owner) {
    this.owner = owner;
  }

  @Override
  public Object get() {
     return new ReactDialogPickerManager();
   }
 }
