package com.facebook.location;

import com.facebook.infer.annotation.Nullsafe;

/** Parameters of a location request. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbLocationManagerParams {

  /** How precise a requested location must be. */
  public enum Priority {
    HIGH_ACCURACY
  }
}
