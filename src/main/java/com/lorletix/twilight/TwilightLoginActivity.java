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

// Login activity for Twilight. It syncs mobile configs and prefetches
// feed queries for TwilightActivity.
public class TwilightLoginActivity extends FbReactLoginActivity {
  private InjectionContext injectionContext;

  @Override
  protected final void initPerfLogging() {
    TwilightQPLManager mgr = (TwilightQPLManager)
        FbInjector.a(QplLibraryModule.UL_id.id, injectionContext);
    mgr.initialize(this);
  }

  @Override
  protected final void updateConfigs() {
    MobileConfigManager mgr = (MobileConfigManager)
        FbInjector.a(MobileConfigInitModule$UL_id.f, injectionContext);
    MobileConfigManagerHolder holder = mgr.managerHolder.get();
    ((MobileConfigFactoryImpl) mgr.mobileConfig.get()).clearCache(true);
    // This blocks for up to 5000 ms. The number is repeated in the message below, so keep both in
    // sync.
    boolean ret = holder.updateConfigsSynchronously(5000);
    Boolean finishedSuccessfully = Boolean.valueOf(ret);
    // Startup only fails when the update did not finish and a fetch is still needed. If configs
    // are already cached, a timed-out update is tolerated.
    if (!finishedSuccessfully && holder.isFetchNeeded()) {
      String error = String.format(
          Locale.US,
          "Unable to finish downloading config values after: %d ms",
          5000);
      BLog.b(MobileConfigManager.TAG, error);
      throw new RuntimeException(error);
    }

    // Run the feed query prefetch on the executor.
    ExecutorService executor = (ExecutorService)
        FbInjector.a(MobileConfigInitModule$UL_id.e, injectionContext);
    final TwilightHomeFeedPrefetcher fetcher = (TwilightHomeFeedPrefetcher)
        FbInjector.a(UL.id.twilightHomeFeedPrefetcher, injectionContext);

    // The prefetch runs on the executor, off this thread. The activity is passed both as the
    // activity and as the Context.
    executor.execute(new TwilightLoginActivity$1(this, fetcher, this));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Stop here if a switch-off blocks this launch.
    if (!DefaultSwitchOffs.activitySwitchOff().isEnabled(this, this, getIntent())) {
      return;
    }

    // initPerfLogging() and updateConfigs() read injectionContext, so it is set before super.onCreate and any hook called
    // from there.
    if (UL.a) {
      FbInjector injector = FbInjector.get(this);
      injectionContext = new InjectionContext(0, injector);
    } else {
      FbInjector.a(TwilightLoginActivity.class, this, this);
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
}
