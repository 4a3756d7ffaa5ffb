/*
 * Declares an empty class whose only member is a public no-argument constructor marked for
 * injection.
 */
package com.facebook.common.init;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

@Nullsafe(Nullsafe.Mode.LOCAL)
@Dependencies
public class EmptyInitializerFactory {
  @Inject
  public EmptyInitializerFactory() {}
}
