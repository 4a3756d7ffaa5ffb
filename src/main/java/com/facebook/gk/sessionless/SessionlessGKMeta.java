/*
 * Holds the sessionless gatekeeper count and configuration hash as static finals, each assigned
 * once in the static block.
 */
package com.facebook.gk.sessionless;

/** Sessionless Gatekeeper configuration metadata. */
public final class SessionlessGKMeta {

  public static final int gatekeeperCount;

  public static final String configHash;

  static {
    gatekeeperCount = 155;
    configHash = "2E972508F9EA49948B40632DA84B0AC1B7F38537";
  }
}
