package com.facebook.analytics2.identity;

import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.crudolib.params.ParamsCollectionPool;

import javax.annotation.Nullable;

/**
 * Who a batch is logged for: an account and the user acting in it (the same id for a plain user),
 * with the claim that proves it.
 */
public abstract class PigeonIdentity {
  public final String accountId;
  public final String userId;
  @Nullable public final String claim;

  protected PigeonIdentity(String accountId, String userId, @Nullable String claim) {
    this.accountId = accountId;
    this.userId = userId;
    this.claim = claim;
  }

  protected PigeonIdentity(String accountId, String userId) {
    this(accountId, userId, null);
  }

  /** Writes the identity's fields into a batch's metadata. */
  public abstract void addToParams(ParamsCollectionMap batchMetadata, ParamsCollectionPool pool);
}
