package com.facebook.fresco.vito.view.impl;

import com.facebook.fresco.vito.provider.FrescoVitoProvider;
import com.facebook.fresco.vito.view.VitoView;
import com.facebook.infer.annotation.Nullsafe;

/**
 * An implementation of {@link VitoView.Implementation} that keeps a reference to a {@link
 * FrescoVitoProvider.Implementation}.
 */
@Nullsafe(Nullsafe.Mode.STRICT)
public abstract class LazyVitoViewImpl implements VitoView.Implementation {

  /**
   * Set once in the constructor and never reassigned. Subclasses cannot reach it directly because
   * it is private.
   */
  private final FrescoVitoProvider.Implementation implementation;

  public LazyVitoViewImpl(FrescoVitoProvider.Implementation implementation) {
    this.implementation = implementation;
  }
}
