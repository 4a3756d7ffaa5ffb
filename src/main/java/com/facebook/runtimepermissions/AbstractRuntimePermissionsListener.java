package com.facebook.runtimepermissions;

/** A listener that ignores the never-ask-again outcome unless a subclass overrides it. */
public abstract class AbstractRuntimePermissionsListener implements RuntimePermissionsListener {
  @Override
  public void onPermissionsNeverAskAgain(String[] permissions) {}
}
