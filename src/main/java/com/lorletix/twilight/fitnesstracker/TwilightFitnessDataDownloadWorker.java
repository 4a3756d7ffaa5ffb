/*
 * Downloads fitness devices, goals and activities from the Graph API on an hourly periodic job and
 * stores them in FitnessData. scheduleDownload enqueues the job behind a MobileConfig flag. doWork
 * first stores the device list and cancels the job when it is empty, then pages through goals and
 * then activities. Each page comes from requestGraph, which adds the access token and device ID
 * and returns a future that GraphResponseCallback completes. TwilightFitnessDataSyncUtils decrypts
 * each page before its items are inserted. The last pagination cursor of each stream is kept in
 * preferences, so a run resumes after the last committed page instead of starting over.
 */
package com.lorletix.twilight.fitnesstracker;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.facebook.analytics2.logger.UniqueDeviceIdProvider;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.crudolib.prefs.LightSharedPreferences;
import com.facebook.crudolib.prefs.LightSharedPreferencesFactory;
import com.facebook.debug.log.BLog;
import com.facebook.inject.ApplicationScope;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.privacy.e2ee.decryption.DecryptionClientV2;
import com.facebook.privacy.e2ee.genericimpl.factories.DecryptionClientFactory;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.facebook.ultralight.UL;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.lorletix.fitnessdata.FitnessData;
import com.lorletix.fitnessdata.FitnessDataTypes;
import com.lorletix.twilight.e2ee.TwilightE2EEProductUseCase;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hourly job that pulls the user's fitness devices, goals and activities from graph.lorletix.com,
 * decrypts them and stores them in FitnessData.
 */
public class TwilightFitnessDataDownloadWorker extends Worker {
  static final String logTag = "TwilightFitnessDataDownloadWorker";

  private final Context appContext;

  /**
   * Built for the fitness use case; a failure to create it is thrown out of the constructor, so
   * WorkManager cannot construct the worker.
   */
  private final DecryptionClientV2 decryptionClient;

  private final FitnessData fitnessData;

  /**
   * Holds the goals and activities pagination cursors between runs; each loop reads its cursor
   * once at the start and commits it after every page.
   */
  private LightSharedPreferences preferences;

  public TwilightFitnessDataDownloadWorker(
      Context context,
      WorkerParameters params
  ) throws IOException, GeneralSecurityException {
    super(context, params);
    appContext = context;
    decryptionClient = DecryptionClientFactory.createDecryptionClient(
      context,
      TwilightE2EEProductUseCase.OCULUS_FITNESS.getValue());
    fitnessData = new FitnessData(context);
    preferences = (new LightSharedPreferencesFactory.Builder(context))
      .build()
      .getPreferences("oculus_twilight_fitness_prefs");
  }

  public static void scheduleDownload(Context context) {
    // When the flag is off, this returns without cancelling anything, so a request scheduled
    // earlier keeps running.
    if (!((MobileConfig) ApplicationScope.getInstance(UL.id.BQ))
      .getBoolean(MC.oculus_mobile_core.en)
    ) {
      return;
    }

    Constraints constraints = (new Constraints.Builder())
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build();
    PeriodicWorkRequest request = (new PeriodicWorkRequest.Builder(
      TwilightFitnessDataDownloadWorker.class,
      60, // minutes
      TimeUnit.MINUTES
    )).setConstraints(constraints).build();

    // The unique name is logTag, the same name doWork passes to cancelUniqueWork, so the two must
    // stay equal. REPLACE swaps out any request already scheduled under that name on every call.
    WorkManager.getInstance(context)
      .enqueueUniquePeriodicWork(
        TwilightFitnessDataDownloadWorker.logTag,
        ExistingPeriodicWorkPolicy.REPLACE,
        request);
  }

  @Override
  public final ListenableWorker.Result doWork() {
    String endpoint = "/me/fitness_devices";

    try {
      // get() blocks until GraphResponseCallback completes the future. Errors set on the future,
      // including the NullPointerExceptions from requestGraph, surface here as ExecutionException.
      JSONObject response = requestGraph((new HttpUrl.Builder())
        .encodedPath(endpoint))
        .get();
      JSONArray deviceData = response.getJSONArray("data");
      int numDevices = deviceData.length();
      FitnessDataTypes.Device devices[] =
        new FitnessDataTypes.Device[numDevices];
      for (int i = 0; i < numDevices; ++i) {
        JSONObject device = deviceData.getJSONObject(i);
        devices[i] = new FitnessDataTypes.Device(
          device.getString("device_uuid"),
          device.getString("device_serial"));
      }
      // The device list is written before the empty check, so an empty response is stored too.
      if (!fitnessData.setDevices(devices).success) {
        throw new IOException("Error setting devices to database");
      }
      if (numDevices == 0) {
        // With no devices the job cancels its own periodic request and only runs again once
        // scheduleDownload is called anew.
        WorkManager.getInstance(appContext).cancelUniqueWork(logTag);
        return ListenableWorker.Result.success();
      }

      // Goals are synced before activities. An exception in either stops the run with failure, but
      // cursors already committed for finished pages stay, so the next run resumes from there.
      syncGoals();
      syncActivities();

      fitnessData.finish();
      return ListenableWorker.Result.success();
    } catch (ExecutionException | InterruptedException
      | IOException | JSONException | NullPointerException e) {
      BLog.e(TwilightFitnessDataDownloadWorker.logTag, "Download failed", e);
      return ListenableWorker.Result.failure();
    }
  }

  private void syncActivities()
      throws IOException, InterruptedException, ExecutionException, JSONException {
    String endpoint = "/me/fitness_activity";
    String lastDownloadedPaginationCursor =
      preferences.getString("last_downloaded_activity_pagination_cursor", "");
    while (true) {
      // Pages ascend by server update time, 20 at a time, starting after the stored cursor, so
      // items updated since the last run appear after those already downloaded.
      JSONObject response = requestGraph((new HttpUrl.Builder())
        .encodedPath(endpoint)
        .addQueryParameter("order_by", "SERVER_UPDATE_TIME")
        .addQueryParameter("order_dir", "ASC")
        .addQueryParameter(
          "receiver_device_uuid",
          (new UniqueDeviceIdProvider(appContext)).get())
        .addQueryParameter("limit", "20")
        .addQueryParameter("after", lastDownloadedPaginationCursor)
        .addQueryParameter("fields", StringFormatUtil.formatStrLocaleSafe(
          "%s,%s,%s,%s,%s,%s,%s,%s",
          "server_update_time_sec",
          "start_time_ms",
          "end_time_ms",
          "encrypted_data",
          "encrypted_dek",
          "serialization_version",
          "device",
          "cursors")))
        .get();

      // An empty page ends the loop without touching the stored cursor.
      int numActivitiesFetched = response.getJSONArray("data").length();
      if (numActivitiesFetched == 0) {
        return;
      }
      // Only the first item of the page is checked. The exception reaches doWork as a failure with
      // the cursor unchanged, so the same page is requested on the next run.
      if (!response.getJSONArray("data")
          .getJSONObject(0)
          .has("encrypted_dek")) {
        throw new NullPointerException(
          "Downloaded data doesn't include encrypted deks");
      }
      List<JSONObject> activities = TwilightFitnessDataSyncUtils.decryptPayloads(
        decryptionClient,
        response);
      for (JSONObject activity : activities) {
        TwilightFitnessDataSyncUtils.insertActivity(fitnessData, activity);
      }
      // A response without paging.cursors.after throws JSONException after the activities are
      // already inserted, so that page is downloaded and inserted again next run.
      JSONObject cursors = response.getJSONObject("paging")
        .getJSONObject("cursors");
      lastDownloadedPaginationCursor = cursors.getString("after");
      // Committed only after the inserts, so a page is skipped in later runs only once its
      // activities have been stored.
      preferences.edit()
        .putString(
          "last_downloaded_activity_pagination_cursor",
          lastDownloadedPaginationCursor)
        .commit();

      // Stop paging once fewer activities than the limit were fetched.
      if (numActivitiesFetched < 20) {
        // For example, 45 new activities arrive as pages of 20, 20 and 5, and the page of 5 ends
        // the loop. With exactly 40, a third, empty page is fetched and ends the loop through the
        // empty check above.
        return;
      }
    }
  }

  private void syncGoals()
      throws IOException, InterruptedException, ExecutionException, JSONException {
    String endpoint = "/me/fitness_goals";
    String lastDownloadedPaginationCursor =
      preferences.getString("last_downloaded_goals_pagination_cursor", "");
    while (true) {
      JSONObject response = requestGraph((new HttpUrl.Builder())
        .encodedPath(endpoint)
        .addQueryParameter("order_by", "SERVER_UPDATE_TIME")
        .addQueryParameter("order_dir", "ASC")
        .addQueryParameter(
          "receiver_device_uuid",
          (new UniqueDeviceIdProvider(appContext)).get())
        .addQueryParameter("limit", "20")
        .addQueryParameter("after", lastDownloadedPaginationCursor)
        .addQueryParameter("fields", StringFormatUtil.formatStrLocaleSafe(
          "%s,%s,%s,%s,%s,%s,%s",
          "server_update_time_sec",
          "set_time_ms",
          "encrypted_data",
          "encrypted_dek",
          "serialization_version",
          "device",
          "cursors")))
        .get();
      // Mirrors syncActivities with its own cursor key and with set_time_ms in place of the start
      // and end times.
      int numGoalsFetched = response.getJSONArray("data").length();
      if (numGoalsFetched == 0) {
        return;
      }
      if (!response.getJSONArray("data")
          .getJSONObject(0)
          .has("encrypted_dek")) {
        throw new NullPointerException(
          "Downloaded data doesn't include encrypted deks");
      }
      List<JSONObject> goals = TwilightFitnessDataSyncUtils.decryptPayloads(
        decryptionClient,
        response);
      // Goals are inserted as one batch per page, unlike activities, which are inserted one at a
      // time.
      TwilightFitnessDataSyncUtils.insertGoals(fitnessData, goals);
      JSONObject cursors = response.getJSONObject("paging")
        .getJSONObject("cursors");
      lastDownloadedPaginationCursor = cursors.getString("after");
      preferences.edit()
        .putString(
          "last_downloaded_goals_pagination_cursor",
          lastDownloadedPaginationCursor)
        .commit();

      // Stop paging once fewer goals than the limit were fetched.
      if (numGoalsFetched < 20) {
        // Same stop rule as for activities: a page shorter than the limit of 20 is the last. A
        // full last page is followed by one extra request that returns an empty page.
        return;
      }
    }
  }

  /**
   * Never throws for a missing token or device ID. It returns an already failed future instead, so
   * every error reaches the caller through get() as ExecutionException.
   */
  private ListenableFuture<JSONObject> requestGraph(HttpUrl.Builder builder) {
    SettableFuture<JSONObject> futureResult =
      SettableFuture.create();
    String accessToken = FBLoginAuthHelper.getAccessToken(appContext);
    if (accessToken == null) {
      futureResult.setException(
        new NullPointerException(
          "GraphAPI request failed due to missing OC access token"));
      return futureResult;
    }
    String deviceId = (new UniqueDeviceIdProvider(appContext)).get();
    if (deviceId == null) {
      futureResult.setException(
        new NullPointerException(
          "GraphAPI request failed due to missing device ID"));
      return futureResult;
    }
    OkHttpClient okHttpClient = OkHttpClientProvider.getOkHttpClient();
    // Scheme and host are fixed here, so callers supply only the path and their query parameters.
    // The access token travels as a query parameter.
    HttpUrl url = builder.scheme("https")
      .host("graph.lorletix.com")
      .addQueryParameter("access_token", accessToken)
      .addQueryParameter("receiver_device_uuid", deviceId)
      .build();
    // enqueue() is asynchronous: the request runs on the HTTP client's threads, and the returned
    // future is completed from the callback.
    okHttpClient.newCall((new Request.Builder()).url(url).build())
    .enqueue(new GraphResponseCallback(this, futureResult));
    return futureResult;
  }

  /**
   * Converts the HTTP client's asynchronous outcome into the value or exception of the future that
   * requestGraph returned.
   */
  static class GraphResponseCallback implements Callback {
    final TwilightFitnessDataDownloadWorker worker;
    final SettableFuture futureResult;

    GraphResponseCallback(
        TwilightFitnessDataDownloadWorker worker,
        SettableFuture futureResult
    ) {
      this.worker = worker;
      this.futureResult = futureResult;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
      BLog.e(TwilightFitnessDataDownloadWorker.logTag, e, "GraphAPI request failed");
      futureResult.setException(e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
      try {
        // The body is parsed whatever the HTTP status. An error reply that is valid JSON still
        // sets a value, and the caller then fails with JSONException when it reads the data array.
        JSONObject json = new JSONObject(response.body().string());
        futureResult.set(json);
      } catch (IOException e) {
        BLog.e(
          TwilightFitnessDataDownloadWorker.logTag,
          e,
          "Error parsing response as string");
        futureResult.setException(e);
      } catch (JSONException e) {
        BLog.e(TwilightFitnessDataDownloadWorker.logTag, e, "Error parsing response as JSON");
        futureResult.setException(e);
      }
    }
  }
}
