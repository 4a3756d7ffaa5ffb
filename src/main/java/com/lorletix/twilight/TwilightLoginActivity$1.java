package com.lorletix.twilight;

import android.content.Context;

import com.facebook.catalyst.modules.prefetch.RelayPrefetcher;
import com.facebook.fbreact.autoupdater.activator.Fb4aAutoUpdater;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.data.MC;
import com.lorletix.twilight.data.TwilightHomeFeedPrefetcher;
import com.lorletix.twilight.data.TwilightRelayPrefetcher;
import com.lorletix.twilight.data.TwilightRelayPrefetcher$2;

import java.util.Map;

class TwilightLoginActivity$1 implements Runnable {
    final Context context;
    final TwilightHomeFeedPrefetcher fetcher;
    final TwilightLoginActivity activity;

    TwilightLoginActivity$1(TwilightLoginActivity activity, TwilightHomeFeedPrefetcher twilightHomeFeedPrefetcher, Context context) {
        this.activity = activity;
        this.fetcher = twilightHomeFeedPrefetcher;
        this.context = context;
    }

    @Override
    public void run() {
        TwilightHomeFeedPrefetcher twilightHomeFeedPrefetcher = this.fetcher;
        // Prefetch runs only when the feedQueryPrefetchEnabled mobile config is on. Otherwise the
        // runnable does nothing.
        if (twilightHomeFeedPrefetcher.mobileConfig.get().getBoolean(MC.oculus_mobile_core.feedQueryPrefetchEnabled)) {
            Map<String, Object> prefetchVariables = twilightHomeFeedPrefetcher.getComputedVariables();
            TwilightRelayPrefetcher dataFetcher = twilightHomeFeedPrefetcher.relayPrefetcher.get();
            RelayPrefetcher.RelayPrefetcherListener prefetchListener = twilightHomeFeedPrefetcher.perfLogger.get();
            String configFileName = ((Fb4aAutoUpdater) ApplicationScope.getInstance(UL.id.fb4aAutoUpdater)).getFilePath("TwilightFeedQueryConfigs.json");
            // If the updater returns no file name, the bundled "TwilightFeedQueryConfigs.json" is
            // used. The queries are parsed and sent on the relay prefetcher's executor.
            dataFetcher.executorService.get().execute(new TwilightRelayPrefetcher$2(dataFetcher, configFileName == null ? "TwilightFeedQueryConfigs.json" : configFileName, prefetchVariables, null, prefetchListener));
        }
    }
}
