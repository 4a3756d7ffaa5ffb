// Stand-in for Google Play services' shared Cast context, which holds the session manager.
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {
  private static CastContext sharedInstance;
  private final SessionManager sessionManager = new SessionManager();

  public static synchronized CastContext getSharedInstance(Context context) {
    if (sharedInstance == null) {
      sharedInstance = new CastContext();
    }
    return sharedInstance;
  }

  public SessionManager getSessionManager() {
    return sessionManager;
  }
}
