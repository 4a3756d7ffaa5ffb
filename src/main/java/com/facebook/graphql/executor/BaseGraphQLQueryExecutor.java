/*
 * Base entry point for running GraphQL queries and mutations. Each method asks the subclass for a
 * service executor through getServiceExecutor on every call and delegates to it. Queries are
 * wrapped in a GraphQLQueryFuture that keeps the request. Mutations are first turned into a
 * PendingGraphQlMutationRequest, so that live and already-pending mutations reach the same mutate
 * call.
 */
package com.facebook.graphql.executor;

import com.facebook.graphql.executor.request.MutationRequest;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.facebook.offlinemode.common.OfflineQueryBehavior;
import com.facebook.offlinemode.db.PendingGraphQlMutationRequest;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public abstract class BaseGraphQLQueryExecutor {

  public <T> GraphQLQueryFuture<GraphQLResult<T>> executeQuery(GraphQLRequest<T> request) {

    BaseGraphServiceQueryExecutor serviceExecutor = getServiceExecutor();
    // A null Executor is passed explicitly; the cast picks the query overload that takes an
    // Executor.
    ListenableFuture<GraphQLResult<T>> future = serviceExecutor.query(request, (Executor) null);
    // The future is paired with its request so that callers of the returned future can reach both.
    return new GraphQLQueryFuture<>(future, request);
  }

  public <T> ListenableFuture<GraphQLResult<T>> executeMutation(MutationRequest<T> request) {
    BaseGraphServiceQueryExecutor serviceExecutor = getServiceExecutor();
    // Mutations run through this method always use the DEFAULT offline behavior. Callers who need
    // a different behavior use executePendingMutation.
    OfflineQueryBehavior offlineBehavior = OfflineQueryBehavior.DEFAULT;

    // Creating a PendingGraphQlMutationRequest from MutationRequest and execute a pending mutation
    PendingGraphQlMutationRequest.Builder mutationRequestBuilder =
        new PendingGraphQlMutationRequest.Builder();
    mutationRequestBuilder.request = request;
    TypedGraphQLMutationString<T> mutation = request.getMutation();
    // The runtime class of the mutation object is recorded, not the declared type.
    mutationRequestBuilder.mutationClass = mutation.getClass();
    mutationRequestBuilder.requestTypeEnum = request.getMutation().requestTypeEnum;
    mutationRequestBuilder.requestId = request.requestId;
    mutationRequestBuilder.shouldBypassTqm = request.shouldBypassTqm;
    mutationRequestBuilder.stringData = mutation.stringData;
    mutationRequestBuilder.clientDocId = mutation.clientDocId;
    mutationRequestBuilder.parallelizable = mutation.parallelizable;
    mutationRequestBuilder.useQueryBatching = mutation.useQueryBatching;
    mutationRequestBuilder.skipCache = mutation.skipCache;
    mutationRequestBuilder.cacheId = mutation.cacheId;
    mutationRequestBuilder.networkQoS = mutation.networkQoS;
    mutationRequestBuilder.networkTracker = mutation.networkTracker;
    mutationRequestBuilder.publicKey = mutation.publicKey;
    mutationRequestBuilder.prefetchPredicate = mutation.prefetchPredicate;
    mutationRequestBuilder.prefetchPredicateData = mutation.prefetchPredicateData;

    // The builder is built once, and the resulting pending request is handed to mutate together
    // with the fixed offline behavior.
    return serviceExecutor.mutate(mutationRequestBuilder.build(), offlineBehavior);
  }

  /**
   * Takes a pending request that is already built, with an offline behavior chosen by the caller,
   * and sends it to mutate without changing it.
   */
  public <T> ListenableFuture<GraphQLResult<T>> executePendingMutation(
      PendingGraphQlMutationRequest pendingGraphQlMutationRequest,
      OfflineQueryBehavior offlineBehavior) {
    BaseGraphServiceQueryExecutor serviceExecutor = getServiceExecutor();
    return serviceExecutor.mutate(pendingGraphQlMutationRequest, offlineBehavior);
  }

  public abstract BaseGraphServiceQueryExecutor getServiceExecutor();
}
