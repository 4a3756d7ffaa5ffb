/*
 * Abstract content-provider delegate that cannot be instantiated: its constructor drops the
 * dependencies and throws instead.
 */
package com.facebook.secure.content.delegate;

import X.StubHelper;
import X.Dependencies;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.content.base.AbstractContentProviderDelegate;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class SecureContentDelegateFirstPartyNoDI extends AbstractContentProviderDelegate {

  public SecureContentDelegateFirstPartyNoDI(Dependencies deps) {
    // Throwing inside the argument expression is the only way to act before the required super
    // call.
    super(throwStub());
  }

  /** Always throws before the superclass is constructed. */
  private static <T> T throwStub() {
    throw StubHelper.createAndThrow();
  }
}
