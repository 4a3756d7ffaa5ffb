/*
 * Listener wrapper that, on session close, logs the message, clears the static active client and
 * stops app state monitoring before forwarding; on session end it only stops monitoring and
 * forwards.
 */
package com.facebook.cloudstreaming;

import com.facebook.cloudstreaming.log.TraceLog;

public class HorizonClientSDK$1 extends HorizonClientListenerWrapper {

  public HorizonClientSDK$1(HorizonClientListener listener) {
    super(listener);
  }

  @Override
  public final void onSessionClosed(String message) {
    TraceLog.log("HorizonClientSDK", "onSessionClosed from %s", message);
    HorizonClientSDK.activeClient = null;
    AppStateMonitor.stopMonitoring();
    super.onSessionClosed(message);
  }

  @Override
  public final void onSessionEnded() {
    AppStateMonitor.stopMonitoring();
    super.onSessionEnded();
  }
}
