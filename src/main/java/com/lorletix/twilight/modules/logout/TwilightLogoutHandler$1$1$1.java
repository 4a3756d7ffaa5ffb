package com.lorletix.twilight.modules.logout;

import com.facebook.debug.log.BLog;
import com.lorletix.twilight.gcm.GcmRegistrationUtil;

/**
 * Unregister callback that only logs failures; it stores the listener but never reads it.
 */
class TwilightLogoutHandler$1$1$1
  implements GcmRegistrationUtil.GcmUnregisterCallback
{
  final TwilightLogoutHandler.UnregisterOnLogoutListener logoutListener;

  TwilightLogoutHandler$1$1$1(TwilightLogoutHandler.UnregisterOnLogoutListener logoutListener)
  {
    this.logoutListener = logoutListener;
  }

  @Override
  public final void onUnregisterError(Throwable throwable)
  {
    BLog.b("ReactNative", "Logout Error: %s", new Object[] { throwable.toString() });
  }
}
