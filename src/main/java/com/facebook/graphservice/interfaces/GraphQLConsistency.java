package com.facebook.graphservice.interfaces;

import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

/** Keeps the graph's stored trees consistent: publishes trees, and applies optimistic ones that are later committed or rolled back. */
public interface GraphQLConsistency {
  ListenableFuture<MutationHandle> applyOptimistic(
      Tree optimisticTree, @Nullable Tree serverTree, MutationPublisherRequest request);

  void publish(Tree tree);

  interface MutationHandle {
    void commit();

    void rollback();
  }

  class MutationPublisherRequest {
    public String mutationName = "";
  }
}
