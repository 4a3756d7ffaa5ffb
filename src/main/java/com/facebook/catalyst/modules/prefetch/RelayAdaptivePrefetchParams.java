/*
 * Holds adaptive prefetch parameters in an Android Bundle that the constructor creates empty.
 */
package com.facebook.catalyst.modules.prefetch;

import android.os.Bundle;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(com.facebook.infer.annotation.Nullsafe.Mode.LOCAL)
public class RelayAdaptivePrefetchParams {
  private final Bundle bundle;

  public RelayAdaptivePrefetchParams() {
    this.bundle = new Bundle();
  }
}
