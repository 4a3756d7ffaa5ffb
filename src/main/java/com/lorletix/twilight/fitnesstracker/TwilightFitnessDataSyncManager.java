/*
 * Downloads a user's fitness devices, goals and activity records from a Graph API endpoint,
 * decrypts them and stores them in the local FitnessData store. syncFitnessData drives the flow:
 * it records a start timestamp, fetches and saves the device list, then pages through goals and
 * activity with syncGoals and syncActivity, each resuming from a pagination cursor kept in prefs.
 * It then hands new workouts to the health-connect manager when that feature is on, and finishes
 * the store. Every request goes through executeGraphRequest, whose future the callers block on
 * with get(). The single instance shares fitnessData, the lazily created decryption client and
 * prefs across sync calls.
 */
package com.lorletix.twilight.fitnesstracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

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
import com.lorletix.twilight.e2ee.TwilightE2EEDeviceUUIDProvider;
import com.lorletix.twilight.e2ee.TwilightE2EEProductUseCase;
import com.lorletix.twilight.fitnesstracker.healthconnect.TwilightFitnessHealthConnectManager;
import com.lorletix.twilight.fitnesstracker.logger.TwilightFitnessLogger;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TwilightFitnessDataSyncManager {
  static final String logTag = "TwilightFitnessDataSyncManager";
  /**
   * Process-wide instance, created by the first getInstance call.
   */
  private static @Nullable TwilightFitnessDataSyncManager instance;
  /**
   * Null when the FitnessData constructor threw in initFitnessData; syncFitnessData then returns
   * FAILURE before any network or decryption work.
   */
  public @Nullable FitnessData fitnessData = null;
  private final Context appContext;
  /**
   * Created on the first syncFitnessData call and reused by later ones; syncGoals and syncActivity
   * throw NullPointerException if it is still null.
   */
  @Nullable private DecryptionClientV2 decryptionClient = null;
  /**
   * Holds the sync start, success and failure timestamps (seconds as strings) and the goals and
   * activity pagination cursors.
   */
  public final LightSharedPreferences prefs;

  /**
   * NO_DEVICES means the device list was fetched and stored but was empty, so goals and activity
   * were not requested.
   */
  public static enum SyncResult {
    SUCCESS,
    NO_DEVICES,
    FAILURE
  }

  /**
   * Keeps the application context rather than the one passed in; initFitnessData runs before prefs
   * is assigned, which works because its success path touches only appContext and fitnessData.
   */
  private TwilightFitnessDataSyncManager(Context appContext) {
    this.appContext = appContext.getApplicationContext();
    initFitnessData();
    prefs =
        new LightSharedPreferencesFactory.Builder(appContext)
            .build()
            .getPreferences("oculus_twilight_fitness_prefs");
  }

  /**
   * Later calls ignore their argument and return the instance built by the first call.
   */
  public static TwilightFitnessDataSyncManager getInstance(Context appContext) {
    if (instance == null) {
      instance = new TwilightFitnessDataSyncManager(appContext);
    }

    return instance;
  }

  /**
   * Reads a boolean remote-configuration flag from the application-scoped MobileConfig.
   */
  public static Boolean isFitnessTrackerEnabled() {
    return ((MobileConfig) ApplicationScope.getInstance(UL.id.cE))
        .getBoolean(MC.oculus_fitness_tracker.enabled);
  }

  /**
   * Blocks the calling thread until every request and decryption completes; any exception of the
   * caught types becomes FAILURE with a last_sync_failure timestamp.
   */
  public SyncResult syncFitnessData() {
    if (fitnessData == null) {
      return SyncResult.FAILURE;
    }

    try {
      if (decryptionClient == null) {
        decryptionClient =
            DecryptionClientFactory.createDecryptionClient(
                appContext, TwilightE2EEProductUseCase.OCULUS_FITNESS.getValue());
      }
      // Seconds rather than milliseconds: 1700000000123 ms is stored as "1700000000".
      final long syncAttemptTime = System.currentTimeMillis() / 1000;
      // Written before any request, so a start timestamp with no later success or failure
      // timestamp marks a sync that never reached either outcome.
      prefs.edit().putString("last_sync_start", String.valueOf(syncAttemptTime)).commit();

      // Only the path is set here; executeGraphRequest adds scheme, host, access token and device
      // query parameters.
      HttpUrl.Builder uriBuilder = new HttpUrl.Builder().encodedPath("/me/fitness_devices");
      // A response without a "data" array throws JSONException, which ends in the catch below.
      JSONArray devices =
          executeGraphRequest(uriBuilder).get().getJSONArray("data");
      int deviceCount = devices.length();
      FitnessDataTypes.Device[] deviceArray = new FitnessDataTypes.Device[deviceCount];
      for (int i = 0; i < deviceCount; i++) {
        JSONObject device = devices.getJSONObject(i);

        deviceArray[i] =
            new FitnessDataTypes.Device(
                device.getString("device_uuid"), device.getString("device_serial"));
      }
      // The list is passed to setDevices even when empty, before the zero-count check.
      FitnessDataTypes.SyncResponse setDevices = fitnessData.setDevices(deviceArray);
      if (!setDevices.success) {
        throw new IOException("Error setting devices to database: " + setDevices.msg);
      }
      // Returning here skips finish() and the success timestamp.
      if (deviceCount == 0) {
        return SyncResult.NO_DEVICES;
      }

      // Goals are synced before activity; an exception from either skips the workout export and
      // finish().
      boolean hasNewGoals = syncGoals();
      boolean hasNewActivities = syncActivity();

      // Reads the field once so the null check and the uses below see the same object.
      FitnessData fitnessData = this.fitnessData;
      if (fitnessData != null) {
        TwilightFitnessHealthConnectManager healthConnectManager =
            TwilightFitnessHealthConnectManager.instance;
        // Workouts are exported only when the health-connect flag is on and its manager exists;
        // its last workout sync time selects which workouts count as new.
        if (TwilightFitnessHealthConnectManager.Companion.isEnabled()
            && healthConnectManager != null) {
          healthConnectManager.writeWorkouts(
              fitnessData.getNewWorkoutsFromSync(healthConnectManager.getLastWorkoutSyncTime()));
        }
      }

      // A failed finish makes the sync FAILURE even though goals, activity and both cursors were
      // already saved.
      FitnessDataTypes.SyncResponse finish = fitnessData.finish();
      if (!finish.success) {
        throw new IOException("Error finishing database sync: " + finish.msg);
      }
      // has_new_data is true when either pagination loop stored at least one page.
      logEvent(
          TwilightFitnessLogger.EventType.data_sync_download_success,
          hasNewGoals || hasNewActivities,
          null);
      prefs.edit().putString("last_sync_success", String.valueOf(System.currentTimeMillis() / 1000)).commit();
      return SyncResult.SUCCESS;
    } catch (ExecutionException | InterruptedException | IOException | JSONException
        | NullPointerException e) {
      // NullPointerException is caught because this class throws it on purpose for a missing
      // access token, missing encrypted deks or a missing decryption client.
      BLog.e(logTag, "Download failed", e);
      logEvent(TwilightFitnessLogger.EventType.data_sync_download_error, false, e);
      final long syncAttemptTime = System.currentTimeMillis() / 1000;
      prefs.edit().putString("last_sync_failure", String.valueOf(syncAttemptTime)).commit();

      return SyncResult.FAILURE;
    }
  }

  /**
   * Public so a caller can retry after a failed construction; on IOException fitnessData keeps its
   * previous value, null on the first run.
   */
  public void initFitnessData() {
    try {
      fitnessData = new FitnessData(appContext);
    } catch (IOException e) {
      BLog.e(logTag, "Init fitness data failed", e);
      logEvent(TwilightFitnessLogger.EventType.data_sync_download_error, false, e);
    }
  }

  /**
   * With an exception it records class, message and stack trace, otherwise has_new_data as "true"
   * or "false"; if building the JSON fails, the event is still sent with whatever was added.
   */
  private static void logEvent(
      TwilightFitnessLogger.EventType eventType, boolean hasNewData, @Nullable Exception e) {
    JSONObject data = new JSONObject();
    try {
      if (e != null) {
        data.put("exception_class", e.getClass().toString());
        data.put("exception_message", e.getMessage());
        data.put("exception_trace", Arrays.toString(e.getStackTrace()));
      } else {
        data.put("has_new_data", Boolean.valueOf(hasNewData).toString());
      }
    } catch (JSONException f) {
      BLog.e(logTag, "JSONException while logging error", f);
    }
    TwilightFitnessLogger.logEvent(eventType, data);
  }

  /**
   * Resumes from the stored activity cursor, an empty string on the first run, and returns true if
   * at least one page was stored. Pages hold up to 20 records in ascending server-update order,
   * and the cursor is saved after each page is inserted, so a later failure resumes at the first
   * unstored page.
   */
  private boolean syncActivity()
      throws IOException, InterruptedException, ExecutionException, JSONException {
    JSONObject res;
    String after = prefs.getString("last_downloaded_activity_pagination_cursor", "");
    boolean activitySynced = false;
    // Keep paging while the server returns full pages.
    do {
      res =
          executeGraphRequest(
                  new HttpUrl.Builder()
                      .encodedPath("/me/fitness_activity")
                      .addQueryParameter("order_by", "SERVER_UPDATE_TIME")
                      .addQueryParameter("order_dir", "ASC")
                      .addQueryParameter("receiver_device_uuid", TwilightE2EEDeviceUUIDProvider.getDeviceUuid(appContext))
                      .addQueryParameter("limit", "20")
                      .addQueryParameter("after", after)
                      .addQueryParameter(
                          "fields",
                          StringFormatUtil.formatStrLocaleSafe(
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
      // An empty page ends the loop; this also happens when the previous page held exactly 20
      // records and nothing followed.
      int downloadedActivityCount = res.getJSONArray("data").length();
      if (downloadedActivityCount == 0) {
        return activitySynced;
      }

      // Only the first record is checked; decryptPayloads reads encrypted_dek from every record
      // and throws JSONException if one lacks it.
      if (!res.getJSONArray("data").getJSONObject(0).has("encrypted_dek")) {
        throw new NullPointerException("Downloaded data doesn't include encrypted deks");
      }

      if (this.decryptionClient == null) {
        throw new NullPointerException("DecryptionClient is not initialized");
      }

      // Each decrypted record is inserted with its own store call, unlike goals, which are
      // inserted as one batch per page.
      for (JSONObject data :
          TwilightFitnessDataSyncUtils.decryptPayloads(this.decryptionClient, res)) {
        TwilightFitnessDataSyncUtils.insertActivity(fitnessData, data);
      }
      // The next request starts after the last record of this page, read from
      // paging.cursors.after.
      after =
          res.getJSONObject("paging")
              .getJSONObject("cursors")
              .getString("after");
      prefs.edit().putString("last_downloaded_activity_pagination_cursor", after).commit();
      // Example: pages of 20, 20 and 7 records take three requests, store all 47 and end with true
      // because 7 is below the limit.
      activitySynced = true;
    } while (res.getJSONArray("data").length() >= 20);

    return activitySynced;
  }

  /**
   * Same paging scheme as syncActivity, with its own cursor key and with set_time_ms in place of
   * the start and end times.
   */
  private boolean syncGoals()
      throws IOException, InterruptedException, ExecutionException, JSONException {
    JSONObject res;
    String after = prefs.getString("last_downloaded_goals_pagination_cursor", "");
    boolean goalsSynced = false;
    // Keep paging while the server returns full pages.
    do {
      res =
          executeGraphRequest(
                  new HttpUrl.Builder()
                      .encodedPath("/me/fitness_goals")
                      .addQueryParameter("order_by", "SERVER_UPDATE_TIME")
                      .addQueryParameter("order_dir", "ASC")
                      .addQueryParameter("receiver_device_uuid", TwilightE2EEDeviceUUIDProvider.getDeviceUuid(appContext))
                      .addQueryParameter("limit", "20")
                      .addQueryParameter("after", after)
                      .addQueryParameter(
                          "fields",
                          StringFormatUtil.formatStrLocaleSafe(
                              "%s,%s,%s,%s,%s,%s,%s",
                              "server_update_time_sec",
                              "set_time_ms",
                              "encrypted_data",
                              "encrypted_dek",
                              "serialization_version",
                              "device",
                              "cursors")))
              .get();
      int downloadedGoalsCount = res.getJSONArray("data").length();
      if (downloadedGoalsCount == 0) {
        return goalsSynced;
      }

      if (!res.getJSONArray("data").getJSONObject(0).has("encrypted_dek")) {
        throw new NullPointerException("Downloaded data doesn't include encrypted deks");
      }

      DecryptionClientV2 decryptionClient = this.decryptionClient;
      if (decryptionClient == null) {
        throw new NullPointerException("DecryptionClient is not initialized");
      }

      List<JSONObject> goals_data =
          TwilightFitnessDataSyncUtils.decryptPayloads(decryptionClient, res);

      // The whole decrypted page goes to the store in a single insert call.
      TwilightFitnessDataSyncUtils.insertGoals(fitnessData, goals_data);

      after =
          res.getJSONObject("paging")
              .getJSONObject("cursors")
              .getString("after");
      prefs.edit().putString("last_downloaded_goals_pagination_cursor", after).commit();
      goalsSynced = true;
    } while (res.getJSONArray("data").length() >= 20);

    return goalsSynced;
  }

  /**
   * The future completes on the HTTP client's callback thread, or at once with a
   * NullPointerException when no access token is stored. The passed builder is modified, so each
   * call needs a fresh one.
   */
  private ListenableFuture<JSONObject> executeGraphRequest(HttpUrl.Builder uriBuilder) {
    SettableFuture<JSONObject> future = SettableFuture.create();

    String accessToken = FBLoginAuthHelper.getAccessToken(appContext);

    if (accessToken == null) {
      future.setException(
          new NullPointerException("GraphAPI request failed due to missing OC access token"));
      return future;
    }

    // The access token travels as a query parameter on every request.
    uriBuilder
        .addQueryParameter("access_token", accessToken)
        .addQueryParameter("receiver_device_uuid", TwilightE2EEDeviceUUIDProvider.getDeviceUuid(appContext));

    // Host example: subdomain "dev." gives graph.dev.lorletix.com.
    HttpUrl url =
        uriBuilder
            .scheme("https")
            .host(
                StringFormatUtil.formatStrLocaleSafe(
                    "graph.%soculus.com", getSandboxSubdomain()))
            .build();

    // enqueue returns at once; the callback below completes the future.
    OkHttpClientProvider.getOkHttpClient()
        .newCall(new Request.Builder().url(url).build())
        .enqueue(
            new Callback() {
              @Override
              public void onFailure(Call call, IOException e) {
                BLog.e(logTag, e, "GraphAPI request failed");
                future.setException(e);
              }

              @Override
              public void onResponse(Call call, Response response) {
                try {
                  // The body is parsed whatever the HTTP status; a non-JSON body fails the future
                  // with JSONException, while a JSON error body completes it and fails later in
                  // the caller's getJSONArray.
                  String responseStr = response.body().string();
                  future.set(new JSONObject(responseStr));
                } catch (IOException e) {
                  BLog.e(logTag, e, "Error parsing response as string");
                  future.setException(e);
                } catch (JSONException e) {
                  BLog.e(logTag, e, "Error parsing response as JSON");
                  future.setException(e);
                }
              }
            });

    return future;
  }

  @SuppressLint({
    "DeprecatedClass",
    "DeprecatedMethod",
    "SharedPreferencesUse",
  })
  private String getSandboxSubdomain() {
    // A separate override store from prefs; when no subdomain is set the host has no extra label.
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
    String subdomain = prefs.getString("sandbox_subdomain", null);
    if (subdomain == null) {
      subdomain = "";
    }
    // Example: "dev" becomes "dev.", "dev." stays as it is, and an empty or missing value stays
    // "".
    if (!subdomain.isEmpty() && !subdomain.endsWith(".")) {
      subdomain = subdomain + ".";
    }
    return subdomain;
  }
}
