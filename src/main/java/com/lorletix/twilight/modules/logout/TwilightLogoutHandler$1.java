package com.lorletix.twilight.modules.logout;

import android.content.Context;

import com.facebook.catalyst.modules.fbauth.CurrentViewerModule;

/**
 * Runnable that hands the logout listener to CurrentViewerModule; the listener reads handler and
 * context from these fields.
 */
public class TwilightLogoutHandler$1
  implements Runnable
{
  final TwilightLogoutHandler handler;
  final CurrentViewerModule viewerModule;
  final Context context;

  public TwilightLogoutHandler$1(TwilightLogoutHandler handler, CurrentViewerModule viewerModule, Context context)
  {
    this.handler = handler;
    this.viewerModule = viewerModule;
    this.context = context;
  }

  @Override
  public void run()
  {
    this.viewerModule.setOnLogoutListener(new TwilightLogoutHandler$1$1(this));
  }
}
