package com.lorletix.twilight;

import android.content.Context;

import com.facebook.catalyst.modules.prefetch.RelayPrefetcher;
import com.facebook.catalyst.modules.prefetch.RelayPrefetcher$RelayPrefetchedRequestSender;
import com.facebook.catalyst.modules.prefetch.RelayPrefetcher$RelayPrefetcherListener;
import com.facebook.catalyst.modules.prefetch.RelayQuery;
import com.facebook.common.quicklog.QuickPerformanceLoggerModule;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule;
import com.facebook.fbreact.autoupdater.activator.ActivatorModule$UL_id;
import com.facebook.fbreact.autoupdater.activator.Fb4aAutoUpdater;
import com.facebook.inject.BundledAndroidModule$UL_id;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.systrace.Systrace;
import com.lorletix.twilight.data.DataModule;
import com.lorletix.twilight.data.MC;
import com.lorletix.twilight.data.TwilightDataFetcher;
import com.lorletix.twilight.data.TwilightFeedQueryDataFetcher;
import com.lorletix.twilight.data.TwilightPrefetchedQueryRequestSender;
import com.lorletix.twilight.data.TwilightRelayPrefetchListener;

import java.util.List;
import java.util.Map;

class TwilightLoginActivity$1 implements Runnable {
    final Context context;
    final TwilightFeedQueryDataFetcher fetcher;
    final TwilightLoginActivity activity;

    TwilightLoginActivity$1(TwilightLoginActivity activity, TwilightFeedQueryDataFetcher twilightFeedQueryDataFetcher, Context context) {
        this.activity = activity;
        this.fetcher = twilightFeedQueryDataFetcher;
        this.context = context;
    }

    @Override
    public void run() {
        TwilightFeedQueryDataFetcher twilightFeedQueryDataFetcher = this.fetcher;
        Context context = this.context;
        // Prefetch runs only when the feedQueryPrefetchEnabled mobile config is on. Otherwise the
        // runnable does nothing.
        if (((MobileConfig) FbInjector.a(MobileConfigFactoryModule.UL_id.a, twilightFeedQueryDataFetcher.injectionContext)).a(MC.oculus_mobile_core.feedQueryPrefetchEnabled)) {
            QuickPerformanceLogger qpl = (QuickPerformanceLogger) FbInjector.a(QuickPerformanceLoggerModule.UL_id.a, twilightFeedQueryDataFetcher.injectionContext);
            TwilightDataFetcher dataFetcher = (TwilightDataFetcher) FbInjector.a(DataModule.UL_id.twilightDataFetcherId, twilightFeedQueryDataFetcher.injectionContext);
            RelayPrefetcher$RelayPrefetcherListener prefetchListener = new TwilightRelayPrefetchListener(qpl);
            Map<String, Object> prefetchVariables = twilightFeedQueryDataFetcher.getPrefetchVariables(context, qpl);
            if (prefetchVariables == null) {
                // With no variables, nothing is sent. The "novariables" annotation on marker
                // 32112642 records why.
                qpl.markerAnnotate(32112642, "prefetch", "novariables");
                return;
            }
            String configFileName = ((Fb4aAutoUpdater) FbInjector.a(ActivatorModule$UL_id.c, twilightFeedQueryDataFetcher.injectionContext)).a("TwilightFeedQueryConfigs.json");
            // If the updater returns no file name, the bundled "TwilightFeedQueryConfigs.json" is
            // used.
            List<RelayQuery> prefetchQueries = dataFetcher.getRelayQueries(configFileName == null ? "TwilightFeedQueryConfigs.json" : configFileName, prefetchVariables);
            if (prefetchQueries != null) {
                RelayPrefetcher prefetcher = RelayPrefetcher.a();
                for (RelayQuery relayQuery : prefetchQueries) {
                    Context appContext = (Context) FbInjector.a(0, BundledAndroidModule$UL_id.d, dataFetcher.injectionContext);
                    RelayPrefetcher$RelayPrefetchedRequestSender sender = (TwilightPrefetchedQueryRequestSender) FbInjector.a(2, DataModule.UL_id.twilightPrefetchedQueryRequestSenderId, dataFetcher.injectionContext);
                    Clock clock = (Clock) FbInjector.a(1, TimeModule.UL_id.j, dataFetcher.injectionContext);
                    try {
                        // Holding prefetcher.c keeps these map updates and the send together
                        // relative to other code using that lock. The listener is stored under the
                        // query hash before sender.a runs, so a fast response can still find it.
                        synchronized (prefetcher.c) {
                            prefetcher.b = clock;
                            new StringBuilder("sendRequestForQuery with queryHash: ").append(relayQuery.c);
                            prefetchListener.a(relayQuery.c, relayQuery.b);
                            prefetcher.e.put(relayQuery.c, prefetchListener);
                            prefetcher.a.put(relayQuery.c, null);
                            sender.a(appContext, relayQuery, prefetcher.d, prefetchListener);
                            if (Systrace.b(8192L)) {
                                // Long.parseLong throws on a non-numeric relayQuery.a. That
                                // happens after the request was already sent, and the catch below
                                // absorbs it. The int cast keeps only the low 32 bits, so
                                // 4294967297 becomes 1.
                                Systrace.b(8192L, "RelayPrefetcher.prefetch " + relayQuery.b, (int) Long.parseLong(relayQuery.a));
                            }
                        }
                    } catch (Throwable error) {
                        new StringBuilder("Error sending prefetch request for ").append(relayQuery.c);
                    }
                }
            }
        }
    }
}
