package com.facebook.runtimepermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.facebook.analytics.datause.DataUsePermissionFunnelLogger;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Requests runtime permissions through one activity and reports the outcome to the listener. An
 * FbFragmentActivity hands the system's answer to permissionsResultCallback.
 */
public class ActivityRuntimePermissionsManager {
  public static final int REQUEST_CODE = 0x5045;
  public static final RequestPermissionsConfig defaultConfig = new RequestPermissionsConfig();

  public final Activity activity;
  public RequestPermissionsConfig config = defaultConfig;
  public @Nullable RuntimePermissionsListener listener;
  public boolean hasMissingPermissions;
  public final Lazy<RuntimePermissionsHelper> permissionsHelper;
  public final Lazy<DataUsePermissionFunnelLogger> dataUsePermissionFunnelLogger;
  public final Lazy<RuntimePermissionsLogger> permissionsLogger;

  public final ActivityCompat.OnRequestPermissionsResultCallback permissionsResultCallback =
      (requestCode, permissions, grantResults) -> {
        if (requestCode == REQUEST_CODE) {
          handlePermissionsResult(permissions, grantResults);
        }
      };

  public ActivityRuntimePermissionsManager(
      Activity activity,
      Lazy<RuntimePermissionsHelper> permissionsHelper,
      Lazy<DataUsePermissionFunnelLogger> dataUsePermissionFunnelLogger,
      Lazy<RuntimePermissionsLogger> permissionsLogger) {
    this.activity = activity;
    this.permissionsHelper = permissionsHelper;
    this.dataUsePermissionFunnelLogger = dataUsePermissionFunnelLogger;
    this.permissionsLogger = permissionsLogger;
  }

  public boolean hasPermissions(String[] permissions) {
    return getMissingPermissions(permissions).length == 0;
  }

  public String[] getMissingPermissions(String[] permissions) {
    List<String> missing = new ArrayList<>();
    for (String permission : permissions) {
      if (!permissionsHelper.get().hasPermission(permission)) {
        missing.add(permission);
      }
    }
    return missing.toArray(new String[0]);
  }

  /** Asks the system for the permissions not yet granted. */
  public void requestPermissions(String[] permissions) {
    String[] missing = getMissingPermissions(permissions);
    permissionsLogger.get().log("REQUEST", "SYSTEM", missing, activity);
    permissionsHelper.get().markRequested(missing);
    if (!(activity instanceof FbFragmentActivity) && activity instanceof ComponentActivity) {
      // Only an FbFragmentActivity hands its results to permissionsResultCallback; other activities
      // answer through their result registry.
      requestThroughRegistry((ComponentActivity) activity, missing);
    } else {
      ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE);
    }
  }

  private void requestThroughRegistry(ComponentActivity componentActivity, String[] permissions) {
    final List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
    launcher.add(componentActivity.getActivityResultRegistry().register(
        "runtime_permissions_" + System.identityHashCode(this),
        new ActivityResultContracts.RequestMultiplePermissions(),
        result -> {
          launcher.get(0).unregister();
          String[] answered = result.keySet().toArray(new String[0]);
          int[] grantResults = new int[answered.length];
          for (int i = 0; i < answered.length; i++) {
            grantResults[i] = Boolean.TRUE.equals(result.get(answered[i]))
                ? PackageManager.PERMISSION_GRANTED
                : PackageManager.PERMISSION_DENIED;
          }
          handlePermissionsResult(answered, grantResults);
        }));
    launcher.get(0).launch(permissions);
  }

  /** Logs the denial and tells the listener which of the permissions can no longer be asked for. */
  public void handlePermissionsDenied(String[] permissions) {
    permissionsLogger.get().log("DENIED", "SYSTEM", permissions, activity);
    String[] neverAskAgain = permissionsHelper.get().getNeverAskAgainPermissions(activity, permissions);
    if (neverAskAgain.length > 0 && listener != null) {
      listener.onPermissionsNeverAskAgain(neverAskAgain);
    }
  }

  void handlePermissionsResult(String[] permissions, int[] grantResults) {
    List<String> denied = new ArrayList<>();
    for (int i = 0; i < permissions.length; i++) {
      if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
        denied.add(permissions[i]);
      }
    }
    RuntimePermissionsListener current = listener;
    if (current == null) {
      return;
    }
    // An empty answer means the request was interrupted: nothing was granted.
    if (denied.isEmpty() && permissions.length > 0) {
      permissionsLogger.get().log("GRANTED", "SYSTEM", permissions, activity);
      current.onPermissionGranted();
    } else {
      handlePermissionsDenied(denied.toArray(new String[0]));
      current.onPermissionDenied();
    }
  }

  /** The rationale dialog's answer: go on to the system's request, or deny. */
  public static class RationaleDialogListener implements RuntimePermissionsRationaleDialogFragment.Listener {
    private final ActivityRuntimePermissionsManager manager;
    private final String[] permissions;

    public RationaleDialogListener(ActivityRuntimePermissionsManager manager, String[] permissions) {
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
}
