package com.facebook.auth.viewercontext;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Interface to represent a user session of a FbUser.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface FbUserSession {
  /**
   * Returns the identifier of this user session.
   */
  String getSessionId();
}
