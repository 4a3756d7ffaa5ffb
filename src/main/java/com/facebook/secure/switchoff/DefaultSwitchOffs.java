package com.facebook.secure.switchoff;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * The app's switch-offs: an endpoint is switched off when its component has been disabled in the
 * package manager; a class the package manager does not know stays on.
 */
public final class DefaultSwitchOffs {
  private static final IntentSwitchOff<Object> COMPONENT_STATE =
      new IntentSwitchOff<Object>() {
        @Override
        public boolean isEnabled(Context context, Object component, Intent intent) {
          try {
            return context.getPackageManager()
                    .getComponentEnabledSetting(new ComponentName(context, component.getClass()))
                != PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
          } catch (IllegalArgumentException unknownComponent) {
            return true;
          }
        }
      };

  private DefaultSwitchOffs() {}

  /** The switch-off of activities. */
  public static IntentSwitchOff<Object> activitySwitchOff() {
    return COMPONENT_STATE;
  }

  /** The switch-off of broadcast receivers. */
  public static IntentSwitchOff<Object> receiverSwitchOff() {
    return COMPONENT_STATE;
  }
}
