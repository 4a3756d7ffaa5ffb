/*
 * Keeps pending mutation-handle futures keyed by mutation id in two separate maps, primary and
 * secondary, for one user session scope. The maps are package-visible, so same-package code fills
 * them, while the public methods take an entry out.
 */
package com.facebook.graphql.executor;

import androidx.annotation.Nullable;

import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.inject.ScopedOn;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@ScopedOn(FbUserSession.class)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class GraphServiceMutationHandleHolder {
  /**
   * The synchronized wrapper makes each single get, put or remove atomic across threads; iterating
   * still needs the map's own lock.
   */
  final Map<String, ListenableFuture<GraphQLConsistency.MutationHandle>> primaryHandles =
      Collections.synchronizedMap(
          new HashMap<String, ListenableFuture<GraphQLConsistency.MutationHandle>>());
  final Map<String, ListenableFuture<GraphQLConsistency.MutationHandle>> secondaryHandles =
      Collections.synchronizedMap(
          new HashMap<String, ListenableFuture<GraphQLConsistency.MutationHandle>>());

  GraphServiceMutationHandleHolder() {}

  @Nullable
  public final ListenableFuture<GraphQLConsistency.MutationHandle> removeSecondaryHandle(
      String mutationId) {
    // Removing returns and drops the future in one step, so each id's future is handed out at most
    // once; a missing or already removed id yields null.
    return secondaryHandles.remove(mutationId);
  }

  @Nullable
  public final ListenableFuture<GraphQLConsistency.MutationHandle> removePrimaryHandle(
      String mutationId) {
    return primaryHandles.remove(mutationId);
  }
}
