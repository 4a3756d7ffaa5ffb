/*
 * Stream-body layer marker: every instance has enabled set to true and chunked set to false.
 */
package com.facebook.tigon;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonStreamBodyProviderInfo {

  final boolean enabled;
  final boolean chunked;

  public TigonStreamBodyProviderInfo() {
    enabled = true;
    chunked = false;
  }
}
