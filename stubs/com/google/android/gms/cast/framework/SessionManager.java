// Stand-in for Google Play services' Cast session manager: the current session, set when a cast device connects (startSession) and ended by the app.
package com.google.android.gms.cast.framework;

import androidx.annotation.Nullable;

public class SessionManager {
  @Nullable private CastSession currentSession;

  @Nullable
  public CastSession getCurrentCastSession() {
    return currentSession;
  }

  public void startSession(CastSession session) {
    currentSession = session;
  }

  public void endCurrentSession(boolean stopCasting) {
    currentSession = null;
  }
}
