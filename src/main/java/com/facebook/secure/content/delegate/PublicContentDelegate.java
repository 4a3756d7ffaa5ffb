/*
 * Abstract content-provider delegate whose constructor ignores its dependencies and throws, so no
 * instance can be made.
 */
package com.facebook.secure.content.delegate;

import X.StubHelper;
import X.Dependencies;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.content.base.AbstractContentProviderDelegate;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class PublicContentDelegate extends AbstractContentProviderDelegate {

  public PublicContentDelegate(Dependencies deps) {
    // The generic return type lets the throwing call stand in for the superclass constructor's
    // argument.
    super(throwStub());
  }

  /** Always throws before the superclass is constructed. */
  private static <T> T throwStub() {
    throw StubHelper.createAndThrow();
  }
}
