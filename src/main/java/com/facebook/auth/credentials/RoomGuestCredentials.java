package com.facebook.auth.credentials;

import javax.annotation.Nullable;

/** A room guest's sign-in: the guest's encrypted page-scoped key and user id. */
public class RoomGuestCredentials {
  @Nullable public final String guestEppk;
  @Nullable public final String guestUserId;

  public RoomGuestCredentials(@Nullable String guestEppk, @Nullable String guestUserId) {
    this.guestEppk = guestEppk;
    this.guestUserId = guestUserId;
  }
}
