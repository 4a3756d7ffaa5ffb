package com.facebook.offlinemode.db;

import com.facebook.graphql.executor.request.MutationRequest;

import javax.annotation.Nullable;

/** A mutation waiting to be sent, with the transport settings of its mutation string. */
public class PendingGraphQlMutationRequest {
  public final MutationRequest request;
  @Nullable public final Class<?> mutationClass;
  public final int requestTypeEnum;
  public final String requestId;
  public final boolean shouldBypassTqm;
  @Nullable public final String stringData;
  @Nullable public final String clientDocId;
  public final boolean parallelizable;
  public final boolean useQueryBatching;
  public final boolean skipCache;
  @Nullable public final String cacheId;
  public final int networkQoS;
  @Nullable public final String networkTracker;
  @Nullable public final String publicKey;
  @Nullable public final String prefetchPredicate;
  @Nullable public final String prefetchPredicateData;

  private PendingGraphQlMutationRequest(Builder builder) {
    request = builder.request;
    mutationClass = builder.mutationClass;
    requestTypeEnum = builder.requestTypeEnum;
    requestId = builder.requestId;
    shouldBypassTqm = builder.shouldBypassTqm;
    stringData = builder.stringData;
    clientDocId = builder.clientDocId;
    parallelizable = builder.parallelizable;
    useQueryBatching = builder.useQueryBatching;
    skipCache = builder.skipCache;
    cacheId = builder.cacheId;
    networkQoS = builder.networkQoS;
    networkTracker = builder.networkTracker;
    publicKey = builder.publicKey;
    prefetchPredicate = builder.prefetchPredicate;
    prefetchPredicateData = builder.prefetchPredicateData;
  }

  public static class Builder {
    public MutationRequest request;
    @Nullable public Class<?> mutationClass;
    public int requestTypeEnum;
    public String requestId;
    public boolean shouldBypassTqm;
    @Nullable public String stringData;
    @Nullable public String clientDocId;
    public boolean parallelizable;
    public boolean useQueryBatching;
    public boolean skipCache;
    @Nullable public String cacheId;
    public int networkQoS;
    @Nullable public String networkTracker;
    @Nullable public String publicKey;
    @Nullable public String prefetchPredicate;
    @Nullable public String prefetchPredicateData;

    public PendingGraphQlMutationRequest build() {
      return new PendingGraphQlMutationRequest(this);
    }
  }
}
