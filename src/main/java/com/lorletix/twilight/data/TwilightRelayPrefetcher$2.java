package com.lorletix.twilight.data;

import com.facebook.base.startup.StartupStatus;
import com.facebook.catalyst.modules.prefetch.RelayAdaptivePrefetchParams;
import com.facebook.catalyst.modules.prefetch.RelayPrefetcher;
import com.facebook.catalyst.modules.prefetch.RelayQuery;
import com.facebook.catalyst.modules.prefetch.chunked.GraphQLApiMethod;
import com.facebook.catalyst.modules.prefetch.chunked.GraphQLNetworkRequest;
import com.facebook.catalyst.modules.prefetch.chunked.GraphQLNetworkRequest$1;
import com.facebook.catalyst.modules.prefetch.chunked.RelayChunkedPrefetcher;
import com.facebook.catalyst.modules.prefetch.chunked.RelayObservableQuery;
import com.facebook.catalyst.modules.prefetch.chunked.RelayObservableQuery$1;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.executors.ConstrainedListeningExecutorService;
import com.facebook.http.common.FbHttpRequest;
import com.facebook.http.common.FbHttpUtils;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.internal.tigonengine.FlowObserverRequestInfo;
import com.facebook.http.internal.tigonengine.TigonFbRequestBuilder;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.tigon.TigonHttpEntityBodyProvider;
import com.facebook.tigon.iface.HttpPriority;
import com.facebook.tigon.iface.TigonRequest;

import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.RequestWrapper;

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
                RelayObservableQuery observableQuery = relayChunkedPrefetcher.a(relayQuery, this.queryTtl);
                // A null result skips this query and moves on to the next.
                if (observableQuery != null) {
                    GraphQLNetworkRequest networkRequest = relayChunkedPrefetcher.a.get();
                    RelayQuery observedQuery = observableQuery.g;
                    RelayObservableQuery$1 queryCallback = new RelayObservableQuery$1(observableQuery);
                    Map requestParams = GraphQLApiMethod.a(observedQuery);
                    networkRequest.i.get();
                    ApiRequest apiRequest = GraphQLApiMethod.a(GraphQLApiMethod.a(observedQuery));
                    ConstrainedListeningExecutorService executorService = networkRequest.h.get();
                    TigonHttpEntityBodyProvider bodyProvider = null;
                    FbHttpRequest httpRequest;
                    // Any failure while building the HTTP request is rethrown unchecked. That ends
                    // the run and skips the remaining queries.
                    try {
                        httpRequest = networkRequest.j.get().a(apiRequest, null, networkRequest.i.get(), requestParams, GraphQLNetworkRequest.b);
                        // Only a POST with a non-null entity gets a body provider. Every other
                        // request goes out without a body.
                        if (httpRequest.a instanceof HttpPost) {
                            HttpEntity entity = ((HttpPost) httpRequest.a).getEntity();
                            if (entity != null) {
                                bodyProvider = new TigonHttpEntityBodyProvider(entity, executorService);
                            }
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    RequestWrapper requestWrapper = networkRequest.f.get().a(httpRequest);
                    // With no wrapper, the query is dropped without being sent.
                    if (requestWrapper != null) {
                        FlowObserverRequestInfo requestInfo = new FlowObserverRequestInfo(networkRequest.e.get(), httpRequest.a,
                                networkRequest.g.get().tigonSamplingPolicy, null, null);
                        TigonFbRequestBuilder requestBuilder = networkRequest.c.get();
                        int requestId = networkRequest.a;
                        String requestName = httpRequest.b;
                        CallerContext callerContext = httpRequest.c;
                        RequestPriority priority = httpRequest.a();
                        int value = httpRequest.p.getValue();
                        boolean requestFlag = httpRequest.s;
                        int requestOption = httpRequest.f;
                        FbHttpUtils.a(httpRequest);
                        TigonRequest tigonRequest = requestBuilder.a(requestId, requestWrapper, requestName, callerContext, priority, value, requestFlag, requestOption, httpRequest.l,
                                httpRequest.m, httpRequest.n, httpRequest.o, httpRequest.b(), StartupStatus.a.b, httpRequest.j,
                                httpRequest.t, httpRequest.u, httpRequest.q, httpRequest.v, new HttpPriority());
                        // The current id is used for both the Tigon request and the observer info.
                        // It is then advanced so the next request gets a different id.
                        requestInfo.a(tigonRequest, networkRequest.a);
                        networkRequest.a++;
                        StringBuilder responseBuilder = new StringBuilder();
                        GraphQLNetworkRequest$1 responseCallback = new GraphQLNetworkRequest$1(networkRequest, responseBuilder, queryCallback);
                        // The body-less overload is used when no body provider was built.
                        if (bodyProvider == null) {
                            networkRequest.d.get().sendRequest(tigonRequest, null, 0, responseCallback, executorService);
                        } else {
                            networkRequest.d.get().sendRequest(tigonRequest, bodyProvider, responseCallback, executorService);
                        }
                    }
                }
            }
        }
    }
}
