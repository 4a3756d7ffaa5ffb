package com.facebook.video.heroplayer.setting;

import java.io.Serializable;

public class Exo2Setting implements Serializable {
  private static final long serialVersionUID = -4616824222221458702L;

  public final boolean isExo2IgStoriesWhitelist;

  // Package-level entry point for building from an Exo2Setting$Builder; the byte is not used.
  Exo2Setting(Exo2Setting$Builder builder, byte marker) {
    this(builder);
  }

  /**
   * Copies the flag once, so later builder changes do not reach this instance.
   */
  private Exo2Setting(Exo2Setting$Builder builder) {
    this.isExo2IgStoriesWhitelist = builder.isExo2IgStoriesWhitelist;
  }
}
