/*
 * Reliability marker observer that can also write a session's markers to a given file under a
 * session id.
 */
package com.facebook.quicklog.resilience;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.ReliabilityMarkersObserver;

import java.io.File;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IResilientMarkersStorage extends ReliabilityMarkersObserver {

  void storeSessionMarkers(File file, String sessionId);
}
