package com.facebook.runtimepermissions;

import com.facebook.analytics.datause.DataUsePermissionFunnelLogger;

/** The rationale dialog's answer: go on to the system's request, or deny. */
public class ActivityRuntimePermissionsManager$1 implements RuntimePermissionsRationaleDialogFragment.Listener {
  private final ActivityRuntimePermissionsManager manager;
  private final String[] permissions;

  public ActivityRuntimePermissionsManager$1(ActivityRuntimePermissionsManager manager, String[] permissions) {
    this.manager = manager;
    this.permissions = permissions;
  }

  @Override
  public void onPositiveButtonClicked() {
    manager.dataUsePermissionFunnelLogger.get().logPermissions(DataUsePermissionFunnelLogger.Event.PRIMARY_ACTION, permissions, "facebook");
    manager.permissionsLogger.get().log("ACCEPT", "RATIONALE", permissions, manager.activity);
    manager.requestPermissions(permissions);
  }

  @Override
  public void onNegativeButtonClicked() {
    manager.dataUsePermissionFunnelLogger.get().logPermissions(DataUsePermissionFunnelLogger.Event.SECONDARY_ACTION, permissions, "facebook");
    manager.permissionsLogger.get().log("DENY", "RATIONALE", permissions, manager.activity);
    if (manager.listener != null) {
      manager.listener.onPermissionDenied();
    }
  }
}
