package com.facebook.auth.credentials;

import javax.annotation.Nullable;

/** Switch to a linked work account: its user id and the current session's token. */
public class WorkUserSwitchCredentials {
  @Nullable public final String workUserId;
  @Nullable public final String accessToken;

  public WorkUserSwitchCredentials(@Nullable String workUserId, @Nullable String accessToken) {
    this.workUserId = workUserId;
    this.accessToken = accessToken;
  }
}
