package com.facebook.auth.login.helper;

import com.facebook.auth.component.persistent.PersistentComponent;
import com.facebook.auth.login.model.AuthOperationMetadata;

/**
 * Caller used by runLogoutOperations to run each persistent component's beforeLogout step.
 */
class AuthLogoutCommonHelper$1
    implements AuthLogoutCommonHelper.PersistentComponentMethodCaller<PersistentComponent> {
  final AuthLogoutCommonHelper helper;
  final AuthOperationMetadata metadata;
  final boolean isExpiredSession;

  AuthLogoutCommonHelper$1(
      AuthLogoutCommonHelper helper,
      AuthOperationMetadata metadata,
      boolean isExpiredSession) {
    this.helper = helper;
    this.metadata = metadata;
    this.isExpiredSession = isExpiredSession;
  }

  @Override
  public final void invoke(PersistentComponent component) {
    // Exceptions thrown here are caught by the task that calls this, not here.
    component.beforeLogout();
  }
}
