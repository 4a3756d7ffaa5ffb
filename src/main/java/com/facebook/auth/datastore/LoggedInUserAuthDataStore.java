package com.facebook.auth.datastore;

import com.facebook.auth.viewercontext.ViewerContext;

import javax.annotation.Nullable;

/** The logged-in user's viewer context and login state. */
public interface LoggedInUserAuthDataStore {
  /** The logged-in viewer context, or the empty one while logged out. */
  ViewerContext getViewerContext();

  boolean isLoggedIn();

  /** The storage scope id of the logged-in account, when it has one apart from the user id. */
  @Nullable
  String getScopeId();

  /** Whether login has been disabled, so no new credentials are taken. */
  boolean isLoginDisabled();
}
