package X;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The chunked prefetches by query id. The fetch side starts an entry and feeds it chunks; each
 * chunk is kept for late subscribers and passed to the ones already waiting.
 */
public final class PrefetchStore {
  public final Map<String, PrefetchEntry> entries = new HashMap<>();

  public PrefetchEntry start(String queryId) {
    PrefetchEntry entry = new PrefetchEntry(queryId);
    synchronized (entries) {
      entries.put(queryId, entry);
    }
    return entry;
  }

  public void onChunk(String queryId, String chunk) {
    PrefetchEntry entry = get(queryId);
    if (entry == null) {
      return;
    }
    List<PrefetchSubscriber> subscribers;
    synchronized (entry.lock) {
      entry.chunks.add(chunk);
      subscribers = new ArrayList<>(entry.subscribers);
    }
    for (PrefetchSubscriber subscriber : subscribers) {
      subscriber.onChunk(queryId, chunk);
    }
  }

  public void onComplete(String queryId) {
    finish(queryId, PrefetchEntry.STATE_COMPLETED, null);
  }

  public void onError(String queryId, Throwable error) {
    finish(queryId, PrefetchEntry.STATE_FAILED, error);
  }

  private void finish(String queryId, int state, @Nullable Throwable error) {
    PrefetchEntry entry = get(queryId);
    if (entry == null) {
      return;
    }
    List<PrefetchSubscriber> subscribers;
    synchronized (entry.lock) {
      entry.state = state;
      entry.error = error;
      subscribers = new ArrayList<>(entry.subscribers);
      entry.subscribers.clear();
    }
    for (PrefetchSubscriber subscriber : subscribers) {
      if (state == PrefetchEntry.STATE_COMPLETED) {
        subscriber.onComplete(queryId);
      } else {
        subscriber.onError(queryId, error);
      }
    }
  }

  @Nullable
  private PrefetchEntry get(String queryId) {
    synchronized (entries) {
      return entries.get(queryId);
    }
  }
}
