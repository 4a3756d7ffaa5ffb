package com.facebook.catalyst.modules.prefetch.chunked;

import X.PrefetchStore;

import com.facebook.catalyst.modules.prefetch.RelayQuery;

/** A prefetch in flight: feeds what the network returns for its query into the store. */
public final class RelayObservableQuery {
  public final RelayQuery query;
  public final long ttl;
  private final PrefetchStore store;

  RelayObservableQuery(PrefetchStore store, RelayQuery query, long ttl) {
    this.store = store;
    this.query = query;
    this.ttl = ttl;
  }

  public void onChunk(String chunk) {
    store.onChunk(query.hash, chunk);
  }

  public void onComplete() {
    store.onComplete(query.hash);
  }

  public void onError(Throwable error) {
    store.onError(query.hash, error);
  }
}
