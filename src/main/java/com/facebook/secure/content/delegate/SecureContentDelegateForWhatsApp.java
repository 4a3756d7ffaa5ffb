/*
 * Abstract content-provider delegate whose only constructor never completes, because it throws and
 * never uses its dependencies.
 */
package com.facebook.secure.content.delegate;

import X.StubHelper;
import X.Dependencies;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.content.base.AbstractContentProviderDelegate;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class SecureContentDelegateForWhatsApp extends AbstractContentProviderDelegate {

  public SecureContentDelegateForWhatsApp(Dependencies deps) {
    // Because throwStub is generic, it matches whatever parameter type the superclass constructor
    // expects.
    super(throwStub());
  }

  /** Always throws before the superclass is constructed. */
  private static <T> T throwStub() {
    throw StubHelper.createAndThrow();
  }
}
