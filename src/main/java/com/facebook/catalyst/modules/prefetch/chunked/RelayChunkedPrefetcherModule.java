/*
 * Exposes a store of chunked prefetched query results to React Native through a shared
 * PrefetchStore, whose entries map is keyed by query id and guarded by synchronizing on the map
 * itself. A listener lookup finds an entry and hands it to a new PrefetchSubscriber wrapping a
 * ChunkedListener. The subscriber is sent the stored chunks, then either completion, the stored
 * error, or registration for what comes later. Clearing empties the map, and the id listing copies
 * its keys. The synchronous response call returns only nulls.
 */
package com.facebook.catalyst.modules.prefetch.chunked;

import X.ChunkedListener;
import X.PrefetchEntry;
import X.PrefetchLogger;
import X.PrefetchStore;
import X.PrefetchSubscriber;
import X.PrefetcherBaseModule;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.catalyst.modules.prefetch.RelayPrefetchUtils;
import com.facebook.common.string.StringUtil;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.Map;

@ReactModule(name = "RelayChunkedPrefetcher")
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class RelayChunkedPrefetcherModule extends PrefetcherBaseModule {
    /**
     * Holds the same store object as the prefetcher when built through the two-argument
     * constructor.
     */
    public final PrefetchStore prefetchStore;
    public final FbUserSession userSession;

    public RelayChunkedPrefetcherModule(FbUserSession userSession, ReactApplicationContext moduleContext, PrefetchStore prefetchStore) {
        super(moduleContext);
        this.userSession = userSession;
        this.prefetchStore = prefetchStore;
    }

    public RelayChunkedPrefetcherModule(ReactApplicationContext moduleContext, RelayChunkedPrefetcher prefetcher) {
        // Shares the prefetcher's store but passes no user session, so userSession is null for
        // modules made this way.
        this(null, moduleContext, prefetcher.store);
    }

    @Override
    public final void addListener(String queryId) {
        PrefetchStore prefetchStore = this.prefetchStore;
        PrefetchEntry prefetchEntry = null;
        ChunkedListener chunkedListener = new ChunkedListener(this);
        Map map = prefetchStore.entries;
        // The map is read under its own lock, the same lock clear and getPrefetchedQueryIDs take.
        synchronized (map) {
            prefetchEntry = (PrefetchEntry) map.get(queryId);
        }
        // An id never prefetched, or one removed by clear, is logged and gets no subscriber at
        // all.
        if (prefetchEntry == null) {
            PrefetchLogger.reportError("RelayChunkedPrefetcher", StringUtil.concat("Trying to subscribe to query ", queryId, " that wasn't prefetched"));
            return;
        }
        PrefetchSubscriber prefetchSubscriber = new PrefetchSubscriber(prefetchStore, chunkedListener);
        // Replay and the final decision happen in one hold of the entry lock, so code locking the
        // entry sees the subscriber only after it has been sent every chunk stored so far.
        synchronized (prefetchEntry.lock) {
            // Replay the chunks received so far, then the final state or wait for more
            Iterator it = prefetchEntry.chunks.iterator();
            while (it.hasNext()) {
                prefetchSubscriber.onChunk(prefetchEntry.request.queryId, (String) it.next());
            }
            int state = prefetchEntry.state;
            // State 1 ends the stream at once, state 2 delivers the stored error, and any other
            // state keeps the subscriber for later updates.
            if (state == 1) {
                prefetchSubscriber.onComplete(prefetchEntry.request.queryId);
            } else if (state != 2) {
                prefetchEntry.subscribers.add(prefetchSubscriber);
            } else {
                prefetchSubscriber.onError(prefetchEntry.request.queryId, prefetchEntry.error);
            }
        }
    }

    @Override
    public final void clear() {
        PrefetchStore prefetchStore = this.prefetchStore;
        Map map = prefetchStore.entries;
        synchronized (map) {
            map.clear();
        }
    }

    /**
     * Null variables or a query not registered for prefetch yield the bare id; otherwise "Q" with
     * actor "7" gives Q__PREFETCHER__<hash>__PREFETCHER__{"actorID":"7"}.
     */
    @Override
    public final String generateHashWithActorID(String actorId, String queryId, ReadableMap variables) {
        // The actor id goes in second place here, after the query id, though the parameters list
        // it first.
        return RelayPrefetchUtils.buildQueryHash(queryId, actorId, variables.toHashMap());
    }

    @Override
    public final WritableArray getPrefetchedQueryIDs() {
        WritableNativeArray array = new WritableNativeArray();
        PrefetchStore prefetchStore = this.prefetchStore;
        Map map = prefetchStore.entries;
        ImmutableCollection queryIds;
        synchronized (map) {
            // Copies the keys under the lock so the array is filled outside it, with no chance of
            // concurrent modification during iteration.
            queryIds = ImmutableSet.copyOf(map.keySet());
        }
        Iterator iterator = queryIds.iterator();
        while (iterator.hasNext()) {
            array.pushString((String) iterator.next());
        }
        return array;
    }

    @Override
    public final WritableMap provideResponseIfAvailableSync(String queryId) {
        // Chunked results are never served synchronously here; callers always get a map with both
        // data and error set to null.
        WritableNativeMap response = new WritableNativeMap();
        response.putString("data", null);
        response.putString("error", null);
        return response;
    }

    @Override
    public final void removeListeners(double count) {
    }
}
