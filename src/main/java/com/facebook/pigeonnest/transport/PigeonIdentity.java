package com.facebook.pigeonnest.transport;

import javax.annotation.Nullable;

/** A stored batch's identity: a user id, or an account and actor pair, with its claim. */
public final class PigeonIdentity {
  @Nullable public final Long uid;
  @Nullable public final Long accountId;
  @Nullable public final Long actorId;
  @Nullable public final String claim;

  private PigeonIdentity(
      @Nullable Long uid, @Nullable Long accountId, @Nullable Long actorId, @Nullable String claim) {
    this.uid = uid;
    this.accountId = accountId;
    this.actorId = actorId;
    this.claim = claim;
  }

  public static PigeonIdentity ofUid(Long uid, @Nullable String claim) {
    return new PigeonIdentity(uid, null, null, claim);
  }

  public static PigeonIdentity ofAccountActor(
      @Nullable Long accountId, @Nullable Long actorId, @Nullable String claim) {
    return new PigeonIdentity(null, accountId, actorId, claim);
  }
}
