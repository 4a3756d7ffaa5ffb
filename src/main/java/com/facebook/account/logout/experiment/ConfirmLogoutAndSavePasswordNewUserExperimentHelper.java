/*
 * Built by dependency injection, it wraps the given injector in an InjectionContext and keeps only
 * that context, with no methods of its own.
 */
package com.facebook.account.logout.experiment;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ConfirmLogoutAndSavePasswordNewUserExperimentHelper {

  /**
   * Assigned once in the constructor, so it is never null after construction.
   */
  private InjectionContext injectionContext;

  @Inject
  public ConfirmLogoutAndSavePasswordNewUserExperimentHelper(InjectorLike injector) {
    this.injectionContext = new InjectionContext(2, injector);
  }
}
