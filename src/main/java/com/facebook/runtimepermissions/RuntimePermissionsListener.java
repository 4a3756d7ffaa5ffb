package com.facebook.runtimepermissions;

/** Hears the outcome of a runtime permission request. */
public interface RuntimePermissionsListener {
  void onPermissionGranted();

  void onPermissionDenied();

  /** The given permissions were denied with "don't ask again": the system will not prompt again. */
  void onPermissionsNeverAskAgain(String[] permissions);
}
