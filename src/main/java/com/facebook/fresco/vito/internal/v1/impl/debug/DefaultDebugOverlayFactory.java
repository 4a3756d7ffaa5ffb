/*
 * Implements the empty debug overlay interface and keeps the Boolean supplier given to its
 * constructor in a final field; none of the code here reads that supplier.
 */
package com.facebook.fresco.vito.internal.v1.impl.debug;

import com.facebook.common.internal.Supplier;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DefaultDebugOverlayFactory implements DebugOverlayFactory {

  private final Supplier<Boolean> enabledSupplier;

  public DefaultDebugOverlayFactory(Supplier<Boolean> enabledSupplier) {
    this.enabledSupplier = enabledSupplier;
  }
}
