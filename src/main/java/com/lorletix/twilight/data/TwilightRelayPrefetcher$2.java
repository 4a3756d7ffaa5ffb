package com.lorletix.twilight.data;

import com.facebook.catalyst.modules.prefetch.RelayAdaptivePrefetchParams;
import com.facebook.catalyst.modules.prefetch.RelayPrefetcher;
import com.facebook.catalyst.modules.prefetch.RelayQuery;
import com.facebook.catalyst.modules.prefetch.chunked.RelayChunkedPrefetcher;
import com.facebook.catalyst.modules.prefetch.chunked.RelayObservableQuery;

import java.util.List;
import java.util.Map;

/**
 * Parses a query file, then sends each resulting query through the chunked prefetcher's network
 * request.
 */
public class TwilightRelayPrefetcher$2 implements Runnable {
    final TwilightRelayPrefetcher prefetcher;
    final long queryTtl;
    final String queryName;
    final Map variables;
    final RelayAdaptivePrefetchParams params;
    final RelayPrefetcher.RelayPrefetcherListener listener;

    public TwilightRelayPrefetcher$2(TwilightRelayPrefetcher twilightRelayPrefetcher, String str, Map map, RelayAdaptivePrefetchParams relayAdaptivePrefetchParams, RelayPrefetcher.RelayPrefetcherListener relayPrefetcherListener) {
        this.prefetcher = twilightRelayPrefetcher;
        this.queryName = str;
        this.variables = map;
        this.params = relayAdaptivePrefetchParams;
        this.listener = relayPrefetcherListener;
        // Every query is registered with this fixed TTL.
        this.queryTtl = 1000000L;
    }

    @Override // java.lang.Runnable
    public void run() {
        List<RelayQuery> queries = this.prefetcher.parseQueries(this.queryName, this.variables, this.params, this.listener);
        // Null means parsing failed and was already reported, so nothing is sent.
        if (queries != null) {
            for (RelayQuery relayQuery : queries) {
                RelayChunkedPrefetcher relayChunkedPrefetcher = this.prefetcher.chunkedPrefetcher.get();
                RelayObservableQuery observableQuery = relayChunkedPrefetcher.register(relayQuery, this.queryTtl);
                // A null result skips this query and moves on to the next.
                if (observableQuery != null) {
                    relayChunkedPrefetcher.fetch(observableQuery);
                }
            }
        }
    }
}
