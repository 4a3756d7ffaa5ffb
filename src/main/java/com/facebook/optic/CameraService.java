package com.facebook.optic;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.optic.features.Capabilities;

/** The connection to one camera device. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CameraService {
  boolean isConnected();

  Capabilities getCapabilities() throws CameraServiceConnectionException;
}
