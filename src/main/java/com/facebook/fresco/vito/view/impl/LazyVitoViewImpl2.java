/*
 * Concrete subclass of LazyVitoViewImpl that adds no behaviour and passes the provider
 * implementation straight to the parent constructor, which stores it.
 */
package com.facebook.fresco.vito.view.impl;

import com.facebook.fresco.vito.provider.FrescoVitoProvider;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LazyVitoViewImpl2 extends LazyVitoViewImpl {

  public LazyVitoViewImpl2(FrescoVitoProvider.Implementation implementation) {
    super(implementation);
  }
}
