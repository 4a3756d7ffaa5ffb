/*
 * Builds one over-the-air updater when the service is created and runs it for each intent it
 * handles, on the service's background worker thread. The updater gets local storage, bundle info,
 * an analytics logger, OkHttp-based requests tagged with the app's version name and build number,
 * the shared assets bundle and a SHA-256 checksum verifier. Each intent is skipped unless login
 * credentials exist. Its optional "force_update" extra is passed straight to the update call.
 */
package com.facebook.fbreact.autoupdater.okhttp;

import android.app.IntentService;
import android.content.Intent;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.catalyst.modules.fbinfo.FbRNAppInfoProvider;
import com.facebook.common.releng.integrity.Sha256ResourceChecksumVerifier;
import com.facebook.fbreact.autoupdater.OverTheAirBundleInfo;
import com.facebook.fbreact.autoupdater.OverTheAirUpdater;
import com.facebook.fbreact.autoupdater.Storage;
import com.facebook.fbreact.autoupdater.logging.analytics2logger.Analytics2UpdaterLogger;
import com.facebook.fbreact.autoupdater.otacommon.AssetsBundleSingleton;

/**
 * An intent service that runs the over-the-air updater in the background.
 */
public final class OkHttpUpdateService extends IntentService {

  private OverTheAirUpdater updater;

  public OkHttpUpdateService() {
    // The string passed to the superclass names the worker thread that IntentService uses to run
    // onHandleIntent.
    super("OkHttpUpdateService");
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    Storage storage = new Storage(this);
    FbRNAppInfoProvider infoProvider = new FbRNAppInfoProvider(this);

    UpdaterOkHttpRequests requests =
        new UpdaterOkHttpRequests(infoProvider.getAppVersion(), infoProvider.getBuildNumber());

    // The updater is built in onCreate, which runs before any intent is handled, so onHandleIntent
    // can use it without a null check; AssetsBundleSingleton.getBundle() returns null unless
    // AssetsBundleSingleton.initialize ran earlier in the process.
    updater =
        new OverTheAirUpdater(
            this,
            OverTheAirBundleInfo.create(this),
            Analytics2UpdaterLogger.create(this),
            storage,
            requests,
            AssetsBundleSingleton.getBundle(),
            new Sha256ResourceChecksumVerifier());
  }

  @Override
  protected final void onHandleIntent(Intent intent) {
    // Without stored login credentials the intent is dropped silently: no update runs and nothing
    // is rescheduled here.
    if (FBLoginAuthHelper.getCredentials(this) == null) {
      return;
    }

    // A missing extra counts as false, so plain start intents run a normal, unforced update.
    boolean forceUpdate = intent.getBooleanExtra("force_update", false);

    updater.update(forceUpdate);
  }
}
