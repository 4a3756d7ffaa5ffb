/*
 * Mutable per-module record whose public loaded flag starts as false.
 */
package com.facebook.voltron.metadata;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LoadMetadata {

  public boolean loaded;

  public LoadMetadata() {
    this.loaded = false;
  }
}
