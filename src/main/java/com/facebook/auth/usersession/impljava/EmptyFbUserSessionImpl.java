/*
 * Session implementation bound as EmptyFbUserSession that carries no identity. The access token
 * comes back as null, while asking for the user ID or the viewer context throws
 * IllegalStateException. Callers must handle the empty case before asking for either.
 */
package com.facebook.auth.usersession.impljava;

import com.facebook.auth.usersession.EmptyFbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.BindAs;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

/**
 * An "empty" FbUserSession: it has no UID and no ViewerContext.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@Dependencies
@BindAs(EmptyFbUserSession.class)
public class EmptyFbUserSessionImpl implements EmptyFbUserSession {
  @Inject
  public EmptyFbUserSessionImpl() {}

  @Override
  public final String getAccessToken() {
    // Returns null rather than throwing, so callers that read the token need a null check.
    return null;
  }

  @Override
  public final String getUserId() {
    throw new IllegalStateException("This is an empty Session. It doesn not have a UID.");
  }

  @Override
  @Deprecated
  public final ViewerContext getViewerContext() {
    throw new IllegalStateException(
        "This is an empty Session. It does not have a ViewerContext.");
  }
}
