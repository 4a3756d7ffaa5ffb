/*
 * Runs one background attempt to register this device's end-to-end-encryption keypair for a single
 * use case, taking the keystore size, the interval in days and the use case from the work input.
 * doWork checks that input and the stored access token, then builds a registration client from
 * them, the device UUID and the shared HTTP client. It then blocks on a SettableFuture until
 * RegistrationFutureCallback completes it. A registered or skipped outcome becomes success, and a
 * reported failure becomes an exception that doWork turns into a failure result.
 */
package com.lorletix.twilight.e2ee;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.crudolib.prefs.LightSharedPreferences;
import com.facebook.crudolib.prefs.LightSharedPreferencesFactory;
import com.facebook.debug.log.BLog;
import com.facebook.privacy.e2ee.genericimpl.constants.AccessTokenType;
import com.facebook.privacy.e2ee.genericimpl.factories.DeviceKeypairRegistrationClientFactory;
import com.facebook.privacy.e2ee.keymanager.DeviceKeypairRegistrationCallback;
import com.facebook.privacy.e2ee.keymanager.DeviceKeypairRegistrationClient;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;

import okhttp3.OkHttpClient;

public class TwilightE2EEKeypairRegistrationWorker extends Worker {
  static final String logTag = "TwilightKeypairRegistrationWorker";

  public TwilightE2EEKeypairRegistrationWorker(
      Context context,
      WorkerParameters params
  ) {
    super(context, params);
  }

  @Override
  public final ListenableWorker.Result doWork() {
    Context context = getApplicationContext();
    Data data = getInputData();
    // A missing key reads as 0, which the check below rejects. So a zero interval can only reach
    // the client through the first-run branch further down.
    int maxKeystoreSize = data.getInt("max_keystore_size", 0);
    int registrationIntervalInDays =
      data.getInt("registration_interval_in_days", 0);
    String useCase = data.getString("use_case");
    if (
        maxKeystoreSize == 0 ||
        registrationIntervalInDays == 0 ||
        useCase == null
    ) {
      BLog.e(
        logTag,
        "Failed to start registration of keypair due to invalid input data"
      );
      return ListenableWorker.Result.failure();
    }
    // Checked before any preference is written, so a missing token leaves the first-run marker
    // unset and the forced registration is still pending for a later run.
    String accessToken = FBLoginAuthHelper.getAccessToken(context);
    if (accessToken == null) {
      BLog.e(
        logTag,
        "Failed to start registration of keypair due to missing OC access token"
      );
      return ListenableWorker.Result.failure();
    }
    try {
      // Turns the callback-based registration API into the synchronous result that a Worker's
      // doWork must return.
      SettableFuture<ListenableWorker.Result> futureResult = SettableFuture.create();
      // On the first run, register right away regardless of the configured interval. The marker
      // is written before registration finishes, so a failed first attempt is not forced again.
      LightSharedPreferences preferences =
          new LightSharedPreferencesFactory.Builder(context).build().getPreferences("T119563682_prefs");
      // The marker is detected through the empty default, so any stored value, not only "true",
      // skips this branch.
      if (preferences.getString("T119563682_keypair_refreshed", "").isEmpty()) {
        registrationIntervalInDays = 0;
        // commit() writes synchronously, so the marker is on disk before the client is created.
        preferences.edit().putString("T119563682_keypair_refreshed", "true").commit();
      }

      OkHttpClient okHttpClient = OkHttpClientProvider.getOkHttpClient();
      DeviceKeypairRegistrationClient keypairRegistrationClient =
          DeviceKeypairRegistrationClientFactory.createDeviceKeypairRegistrationClient(
            context,
            TwilightE2EEDeviceUUIDProvider.getDeviceUuid(context),
            useCase,
            okHttpClient,
            AccessTokenType.OCULUS,
            accessToken,
            maxKeystoreSize,
            registrationIntervalInDays,
            null);

      DeviceKeypairRegistrationCallback callback = new RegistrationFutureCallback(
        useCase,
        futureResult);

      keypairRegistrationClient.registerDeviceKeypair(callback);

      // Blocks the worker thread until a callback method fires. An exception passed by onFailure
      // comes back wrapped in an ExecutionException and lands in the catch below.
      return futureResult.get();
    } catch (InterruptedException | ExecutionException e) {
      BLog.e(logTag, e, "Registration of keypair failed for use case '%s'", useCase);
      return ListenableWorker.Result.failure();
    }

  }

  /**
   * Maps each registration outcome onto the future that doWork waits on. Skipped counts as
   * success, like registered, so WorkManager treats a run where registration was not due as
   * finished.
   */
  static class RegistrationFutureCallback implements DeviceKeypairRegistrationCallback {
    final String useCase;
    final SettableFuture futureResult;

    RegistrationFutureCallback(
        String useCase,
        SettableFuture futureResult
    ) {
      this.useCase = useCase;
      this.futureResult = futureResult;
    }

    @Override
    public final void onRegistered() {
      futureResult.set(ListenableWorker.Result.success());
    }

    @Override
    public final void onSkipped() {
      futureResult.set(ListenableWorker.Result.success());
    }

    @Override
    public final void onFailure(Throwable e) {
      BLog.e(
        TwilightE2EEKeypairRegistrationWorker.logTag,
        e,
        "Registration of keypair failed for use case '%s' because of reason: %s",
        useCase,
        e.getMessage());
      // Makes get() in doWork throw ExecutionException, so the failure is logged a second time
      // there before failure() is returned.
      futureResult.setException(e);
    }
  }
}
