/*
 * Runs before the main screen. It first checks a launch switch-off, then sets up injection and
 * leaves login to FbReactLoginActivity through the hooks it overrides. initPerfLogging starts the
 * performance manager. updateConfigs clears the config cache, waits up to 5000 ms for a config
 * sync and fails hard if that sync didn't finish while a fetch is still needed; it then queues a
 * home feed prefetch on an executor. The remaining hooks name the main activity, the login
 * component and the perf marker id for the base class.
 */
package com.lorletix.twilight;

import android.os.Bundle;

import com.facebook.catalyst.shell.FbReactLoginActivity;
import com.facebook.debug.log.BLog;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectionContext;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.impl.MobileConfigFactoryImpl;
import com.facebook.mobileconfig.initlight.MobileConfigManager;
import com.facebook.mobileconfig.initlight.module.MobileConfigInitModule$UL_id;
import com.facebook.secure.switchoff.DefaultSwitchOffs;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.data.TwilightHomeFeedPrefetcher;
import com.lorletix.twilight.qpl.QplLibraryModule;
import com.lorletix.twilight.qpl.TwilightQPLManager;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import android.content.Context;
import com.facebook.catalyst.modules.prefetch.RelayPrefetcher;
import com.facebook.fbreact.autoupdater.activator.Fb4aAutoUpdater;
import com.facebook.inject.ApplicationScope;
import com.lorletix.twilight.data.MC;
import com.lorletix.twilight.data.TwilightRelayPrefetcher;
import java.util.Map;

// Login activity for Twilight. It syncs mobile configs and prefetches
// feed queries for TwilightActivity.
public class TwilightLoginActivity extends FbReactLoginActivity {
  /**
   * Assigned in onCreate only on the first injection branch, and read by initPerfLogging and
   * updateConfigs.
   */
  private InjectionContext injectionContext;

  @Override
  protected final void initPerfLogging() {
    TwilightQPLManager mgr = (TwilightQPLManager)
        FbInjector.lookup(QplLibraryModule.UL_id.id, injectionContext);
    mgr.initialize(this);
  }

  @Override
  protected final void updateConfigs() {
    MobileConfigManager mgr = (MobileConfigManager)
        FbInjector.lookup(MobileConfigInitModule$UL_id.f, injectionContext);
    MobileConfigManagerHolder holder = mgr.managerHolder.get();
    ((MobileConfigFactoryImpl) mgr.mobileConfig.get()).clearCache(true);
    // Blocks the calling thread for up to 5000 ms while configs download.
    boolean ret = holder.updateConfigsSynchronously(5000);
    Boolean finishedSuccessfully = Boolean.valueOf(ret);
    // A timeout is tolerated when the holder reports that no fetch is needed. Only a timeout
    // combined with a needed fetch throws, and that stops the launch with the RuntimeException
    // below.
    if (!finishedSuccessfully && holder.isFetchNeeded()) {
      // Locale.US keeps the number formatting fixed, so the message reads "... after: 5000 ms" in
      // every locale.
      String error = String.format(
          Locale.US,
          "Unable to finish downloading config values after: %d ms",
          5000);
      BLog.e(MobileConfigManager.TAG, error);
      throw new RuntimeException(error);
    }

    // Run the feed query prefetch on the executor.
    ExecutorService executor = (ExecutorService)
        FbInjector.lookup(MobileConfigInitModule$UL_id.e, injectionContext);
    final TwilightHomeFeedPrefetcher fetcher = (TwilightHomeFeedPrefetcher)
        FbInjector.lookup(UL.id.twilightHomeFeedPrefetcher, injectionContext);

    // Queued only after the config sync above, so the feedQueryPrefetchEnabled check inside run
    // reads the refreshed values.
    executor.execute(new PrefetchFeedRunnable(this, fetcher, this));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Stop here if a switch-off blocks this launch: the activity ends without opening anything.
    // super.onCreate still runs, as the framework requires; FbReactLoginActivity skips its login
    // flow for a finishing activity.
    if (!DefaultSwitchOffs.activitySwitchOff().isEnabled(this, this, getIntent())) {
      finish();
      super.onCreate(savedInstanceState);
      return;
    }

    // initPerfLogging() and updateConfigs() read injectionContext, so it is set before super.onCreate and any hook called
    // from there.
    if (UL.a) {
      FbInjector injector = FbInjector.get(this);
      injectionContext = new InjectionContext(0, injector);
    } else {
      FbInjector.injectMembers(TwilightLoginActivity.class, this, this);
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  protected final Class<?> getMainActivityClass() {
    return TwilightActivity.class;
  }

  @Override
  @Nullable
  protected final Integer getPerfMarkerId() {
    return 32112642;
  }

  @Override
  protected final String getLoginComponentName() {
    return "TwilightLogin";
  }

  /**
   * Runs on the injected executor and does nothing when feedQueryPrefetchEnabled is false.
   * Otherwise it gathers the computed query variables, the relay prefetcher and its perf listener,
   * and hands them to a query-prefetch task.
   */
  static class PrefetchFeedRunnable implements Runnable {
    final Context context;
    final TwilightHomeFeedPrefetcher fetcher;
    final TwilightLoginActivity activity;

    PrefetchFeedRunnable(TwilightLoginActivity activity, TwilightHomeFeedPrefetcher twilightHomeFeedPrefetcher, Context context) {
      this.activity = activity;
      this.fetcher = twilightHomeFeedPrefetcher;
      this.context = context;
    }

    @Override
    public void run() {
      TwilightHomeFeedPrefetcher twilightHomeFeedPrefetcher = this.fetcher;
      if (twilightHomeFeedPrefetcher.mobileConfig.get().getBoolean(MC.oculus_mobile_core.feedQueryPrefetchEnabled)) {
        Map<String, Object> prefetchVariables = twilightHomeFeedPrefetcher.getComputedVariables();
        TwilightRelayPrefetcher dataFetcher = twilightHomeFeedPrefetcher.relayPrefetcher.get();
        RelayPrefetcher.RelayPrefetcherListener prefetchListener = twilightHomeFeedPrefetcher.perfLogger.get();
        // Asks the auto-updater for an updated copy of the query config file; null means no copy
        // is available.
        String configFileName = ((Fb4aAutoUpdater) ApplicationScope.getInstance(UL.id.fb4aAutoUpdater)).getFilePath("TwilightFeedQueryConfigs.json");
        // If the updater returns no file name, the bundled "TwilightFeedQueryConfigs.json" is
        // used. The queries are parsed and sent on the relay prefetcher's executor.
        dataFetcher.executorService.get().execute(new TwilightRelayPrefetcher.PrefetchQueriesRunnable(dataFetcher, configFileName == null ? "TwilightFeedQueryConfigs.json" : configFileName, prefetchVariables, null, prefetchListener));
      }
    }
  }
}
