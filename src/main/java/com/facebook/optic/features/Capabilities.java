package com.facebook.optic.features;

import com.facebook.infer.annotation.Nullsafe;

/** What the open camera supports. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class Capabilities {
  public final boolean zoomSupported;
  public final int maxZoom;

  protected Capabilities() {
    this(false, 0);
  }

  public Capabilities(boolean zoomSupported, int maxZoom) {
    this.zoomSupported = zoomSupported;
    this.maxZoom = maxZoom;
  }
}
