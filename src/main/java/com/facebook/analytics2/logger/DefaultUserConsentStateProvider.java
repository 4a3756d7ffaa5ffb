package com.facebook.analytics2.logger;

import javax.annotation.Nullable;

/** Used when no consent provider is set: the consent state is unknown. */
public class DefaultUserConsentStateProvider implements FalcoUserConsentProvider {
  @Nullable
  @Override
  public FalcoUserConsentState getUserConsentState() {
    return null;
  }
}
