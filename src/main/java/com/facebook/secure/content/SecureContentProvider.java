/*
 * Fixes the provider's caller-trust check to TrustedApp's verdict for its context, and subclasses
 * cannot override it.
 */
package com.facebook.secure.content;

import com.facebook.secure.trustedapp.TrustedApp;

public abstract class SecureContentProvider extends AbstractContentProvider {

  @Override
  protected final boolean isCallerTrusted() {
    return TrustedApp.isCallerTrusted(getContext());
  }
}
