package X;

import javax.annotation.Nullable;

/**
 * One JS subscription to a prefetched query. Once the query has completed or failed for it, the
 * entry is dropped from the store, so the response is handed out once.
 */
public final class PrefetchSubscriber {
  private final PrefetchStore store;
  private final ChunkedListener listener;

  public PrefetchSubscriber(PrefetchStore store, ChunkedListener listener) {
    this.store = store;
    this.listener = listener;
  }

  public void onChunk(String queryId, String chunk) {
    listener.onChunk(queryId, chunk);
  }

  public void onComplete(String queryId) {
    drop(queryId);
    listener.onComplete(queryId);
  }

  public void onError(String queryId, @Nullable Throwable error) {
    drop(queryId);
    listener.onError(queryId, error);
  }

  private void drop(String queryId) {
    synchronized (store.entries) {
      store.entries.remove(queryId);
    }
  }
}
