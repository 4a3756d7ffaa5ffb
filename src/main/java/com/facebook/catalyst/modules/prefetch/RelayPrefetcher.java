package com.facebook.catalyst.modules.prefetch;

import com.facebook.common.logging.FLog;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.react.bridge.Promise;
import com.facebook.systrace.Systrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * The class provides features for prefetch Relay queries.
 */
@Nullsafe(com.facebook.infer.annotation.Nullsafe.Mode.LOCAL)
public class RelayPrefetcher {

  /**
   * A non-null data means success. Otherwise errorMessage, which may itself be null, describes the
   * failure.
   */
  public static final class QueryResult {
    protected double timestamp;
    @Nullable protected String data;
    @Nullable protected String errorMessage;
  }

  @Nullable private static RelayPrefetcher instance = null;

  /**
   * Prefetched results keyed by query hash; a null value means the response is still pending.
   */
  @GuardedBy("mLock")
  private final Map<String, QueryResult> results;

  /**
   * Promises waiting for a pending response, keyed by query hash.
   */
  @GuardedBy("mLock")
  private final Map<String, List<Promise>> pendingPromises;

  private final Object lock;

  private final PrefetchedRequestCallback requestCallback;

  /**
   * Map where key is a query hash and value is a listener
   */
  @GuardedBy("mLock")
  private final HashMap<String, RelayPrefetcherListener> listeners;

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized RelayPrefetcher getInstance() {
    if (instance == null) {
      instance = new RelayPrefetcher();
    }
    return instance;
  }

  private RelayPrefetcher() {
    results = new HashMap<>();
    pendingPromises = new HashMap<>();
    lock = new Object();
    requestCallback = new DefaultPrefetchedRequestCallbackImpl();
    listeners = new HashMap<>();
  }

  /** Returns set of prefetched query hashes. */
  public final Set<String> getPrefetchedQueryHashes() {
    // Returns a copy taken under the lock, so callers can iterate it while results change.
    synchronized (lock) {
      return new HashSet<>(results.keySet());
    }
  }

  /**
   * Provides response for a prefetched query id only if the request is finished and in any case
   * cleans any data associated with the query id
   *
   * @param queryHash String
   * @return QueryResult
   */
  @Nullable
  public final QueryResult provideResponseIfAvailableSync(final String queryHash) {
    // Returns null both for unknown hashes and for pending ones. Only a finished result is
    // removed, and the listener is notified only then and stays registered.
    Systrace.beginSection(
        8192L,
        "RelayPrefetcher.provideResponseIfAvailableSync_" + queryHash);
    QueryResult result;
    synchronized (lock) {
      validateQueryHash(queryHash);
      result = results.get(queryHash);
      if (result != null) {
        RelayPrefetcherListener listener = listeners.get(queryHash);
        //noinspection ConstantConditions
        if (listener != null) {
          listener.onResponseConsumed(queryHash);
        }
        results.remove(queryHash);
      }
      Systrace.endSection(8192L);
    }
    return result;
  }

  // Validation failures are only logged.
  private void validateQueryHash(final String queryHash) {
    // Reads results, so callers must hold the lock.
    try {
      RelayPrefetchUtils.validateQueryHash(results.keySet(), queryHash);
    } catch (QueryHashValidationException e) {
      FLog.e("RelayPrefetcher", e, "Validation failed for query hash %s", queryHash);
    }
  }

  /**
   * Resolves or rejects the promise if the response for the query hash is available, otherwise
   * keeps the promise until the response arrives. Cleans data for the query hash, if data can be
   * provided with promise.
   *
   * @param queryHash String
   * @param promise Promise
   */
  public final void provideResponseIfAvailable(
      final String queryHash,
      final Promise promise) {
    Systrace.beginSection(
        8192L,
        "RelayPrefetcher.provideResponseIfAvailable_" + queryHash);
    synchronized (lock) {
      validateQueryHash(queryHash);

      // The listener is told the response was consumed even when the promise is then rejected or
      // kept waiting.
      @Nullable RelayPrefetcherListener listener = listeners.get(queryHash);
      //noinspection ConstantConditions
      if (listener != null) {
        listener.onResponseConsumed(queryHash);
      }

      if (!results.containsKey(queryHash)) {
        promise.reject(
            "E_INVALID_ID", "queryHash " + queryHash + " is not prefetched");
        Systrace.endSection(8192L);
        return;
      }
      if (results.get(queryHash) == null) {
        // Server response is not ready yet
        @Nullable List<Promise> promises = pendingPromises.get(queryHash);
        if (promises == null) {
          promises = new ArrayList<>();
          pendingPromises.put(queryHash, promises);
        }
        // At most two promises wait per hash. Further promises are logged and rejected.
        if (promises.size() >= 2) {
          FLog.w(
              "RelayPrefetcher",
              "Got more than 2 items for query hash: %s",
              queryHash);
          promise.reject(
              "E_TOO_MANY_REQUESTS",
              "Got more than 2 items for query hash: " + queryHash);
        } else {
          promises.add(promise);
        }
        Systrace.endSection(8192L);
        return;
      }

      // At this point the server has responded.

      QueryResult result = results.get(queryHash);
      // Data wins when both data and errorMessage are set.
      if (result.data != null) {
        promise.resolve(result.data);
      } else {
        final String errorMessage = result.errorMessage == null ?
            "No error message from server." : result.errorMessage;
        promise.reject("E_SERVER_ERR", errorMessage);
      }
      // Removing both entries means a later call for this hash is rejected as not prefetched.
      results.remove(queryHash);
      listeners.remove(queryHash);
    }
    Systrace.endSection(8192L);
  }

  public interface PrefetchedRequestCallback {
  }

  public interface RelayPrefetcherListener {
    void onPrefetchStarted(String id);
    void onPrefetchFailed(String queryHash);
    void onResponseConsumed(String queryHash);
  }

  public class DefaultPrefetchedRequestCallbackImpl implements PrefetchedRequestCallback {

  }
}
