package com.lorletix.twilight.ota;

import android.app.IntentService;
import android.content.Intent;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.fbreact.autoupdater.OverTheAirBundleInfo;
import com.facebook.fbreact.autoupdater.OverTheAirUpdater;
import com.facebook.fbreact.autoupdater.Storage;
import com.facebook.fbreact.autoupdater.otacommon.AssetsBundleSingleton;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager;
import com.lorletix.twilight.dimodule.TwilightModule;

/**
 * Runs the over-the-air updater when the hourly alarm set by TwilightUpdateServiceScheduler.ScheduleOnReactContextListener
 * fires.
 */
public final class TwilightUpdateService extends IntentService {

  private OverTheAirUpdater updater;

  public TwilightUpdateService() {
    super("TwilightUpdateService");
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    updater =
        new OverTheAirUpdater(
            this,
            OverTheAirBundleInfo.create(this),
            new TwilightAnalytics2UpdaterLogger(
                (XOCAnalyticsManager) ApplicationScope.getInstance(UL.id.xocAnalyticsManager)),
            new Storage(this),
            TwilightModule.getUpdaterHttpRequests(),
            AssetsBundleSingleton.getBundle(),
            TwilightOtaModule.createChecksumVerifier());
  }

  @Override
  protected final void onHandleIntent(Intent intent) {
    if (FBLoginAuthHelper.getCredentials(this) == null) {
      return;
    }
    updater.update(intent.getBooleanExtra("force_update", false));
  }
}
