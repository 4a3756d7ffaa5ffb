package com.lorletix.twilight.modules.logout;

import android.content.Context;
import android.os.AsyncTask;

import androidx.work.impl.WorkManagerImpl;

import com.facebook.catalyst.modules.analytics.UniqueIdForDeviceProviderLite;
import com.facebook.catalyst.modules.fbauth.CurrentViewerModule;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.executors.FbAsyncTask;
import com.facebook.fury.context.ReqContextTypeResolver;
import com.facebook.fury.context.ReqContexts;
import com.facebook.http.common.FbHttpRequest;
import com.facebook.http.entity.mime.apache.MultipartEntity;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.infer.annotation.Assertions;
import com.facebook.mobileconfig.impl.MobileConfigCasting;
import com.facebook.mobileconfig.impl.MobileConfigFactoryImpl;
import com.facebook.mobileconfig.initlight.MobileConfigManager;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.lorletix.twilight.e2ee.TwilightE2EEDeletion;
import com.lorletix.twilight.e2ee.TwilightE2EEKeypairRegistration;
import com.lorletix.twilight.fitnesstracker.TwilightFitnessDataSyncManager;
import com.lorletix.twilight.fitnesstracker.TwilightFitnessDataSyncWorker;
import com.lorletix.twilight.gcm.GcmRegistrationUtil;
import com.lorletix.twilight.privacy.preferences.TwilightPrivacyConsentPrefs;

import java.net.URI;
import java.util.Arrays;
import java.util.concurrent.Executor;

import org.apache.http.client.methods.HttpPost;

/**
 * Listener given to CurrentViewerModule; b() unregisters push with the server and FCM, then clears
 * per-user local data.
 */
class TwilightLogoutHandler$1$1
  implements CurrentViewerModule.OnLogoutListener
{
  final TwilightLogoutHandler.LogoutRunnable logoutRunnable;

  TwilightLogoutHandler$1$1(TwilightLogoutHandler.LogoutRunnable logoutRunnable)
  {
    this.logoutRunnable = logoutRunnable;
  }

  @Override
  public final void b()
  {
    // The access token is required up front; a missing one stops this method before any server or
    // local cleanup.
    String accessToken = (String)Assertions.a(FBLoginAuthHelper.getAccessToken(this.logoutRunnable.context));
    GcmRegistrationUtil gcmRegistrationUtil = this.logoutRunnable.handler.gcmRegistrationUtil.get();
    Context context = this.logoutRunnable.context;
    GcmRegistrationUtil.GcmUnregisterCallback unregisterCallback = new TwilightLogoutHandler$1$1$1(this);
    // Logged before the try, so the start event is recorded even when building the request fails.
    gcmRegistrationUtil.analyticsManager.get().buildEvent("notification_registration", "oculus_twilight_push_registration_events").addParameter("event", GcmRegistrationUtil.TwilightPushRegistrationEvent.UNREGISTRATION_START.toString()).log();
    try
    {
      URI uri = URI.create(System.getProperty("api.endpoint", "https://graph.platform.example") + "/logout");
      MultipartEntity entity = new MultipartEntity();
      // The token and the device id go as two form fields in one multipart POST body.
      entity.addPart(GcmRegistrationUtil.createFormBodyPart("access_token", accessToken));
      entity.addPart(GcmRegistrationUtil.createFormBodyPart("device_id", UniqueIdForDeviceProviderLite.getDeviceId(context)));
      HttpPost post = new HttpPost();
      post.setURI(uri);
      post.setEntity(entity);
      GcmRegistrationUtil.IgnoreResponseHandler responseHandler = new GcmRegistrationUtil.IgnoreResponseHandler(gcmRegistrationUtil);
      FbHttpRequest.Builder builder = new FbHttpRequest.Builder<>();
      builder.tag = "gcm_unregister";
      builder.callerContext = CallerContext.create("GcmRegistrationUtil");
      builder.originTag = "GcmRegistrationUtil";
      builder.request = post;
      builder.responseHandler = responseHandler;
      builder.priority = RequestPriority.INTERACTIVE;
      FbHttpRequest request = builder.build();
      gcmRegistrationUtil.analyticsManager.get().buildEvent("notification_registration", "oculus_twilight_push_registration_events").addParameter("event", GcmRegistrationUtil.TwilightPushRegistrationEvent.ATTEMPT_TO_UNREGISTER_TOKEN.toString()).log();
      // The callback goes to GcmRegistrationUtil.UnregisterFutureCallback and runs on whichever thread completes the
      // future, because of the direct executor.
      Futures.addCallback(gcmRegistrationUtil.httpRequestProcessor.get().process(request).future, new GcmRegistrationUtil.UnregisterFutureCallback(gcmRegistrationUtil, unregisterCallback), MoreExecutors.directExecutor());
      FbAsyncTask unregisterTask = new GcmRegistrationUtil.UnregisterPushFromFCMAsyncTask(gcmRegistrationUtil.analyticsManager, (byte)0);
      Void[] params = new Void[0];
      // The request context is captured on the calling thread before the task is handed off.
      unregisterTask.reqContext = ReqContexts.createContext("FbAsyncTask", ReqContextTypeResolver.resolve());
      Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
      // In a test environment the plain execute path is taken instead of the thread pool executor.
      if (FbAsyncTask.isTestEnvironment)
      {
        unregisterTask.realTask.execute(params);
      }
      else
      {
        unregisterTask.realTask.executeOnExecutor(executor, params);
      }
      // commit() clears the gcm prefs synchronously once both unregister steps have started, not
      // when they finish.
      context.getSharedPreferences("gcm", 0).edit().clear().commit();
    }
    catch (Exception e)
    {
      // A failure is reported and logged here, but the local cleanup below still runs.
      unregisterCallback.onUnregisterError(e);
      gcmRegistrationUtil.analyticsManager.get().buildEvent("notification_registration", "oculus_twilight_push_registration_events").addParameter("event", GcmRegistrationUtil.TwilightPushRegistrationEvent.UNREGISTRATION_FAIL.toString()).addParameter("exception_class", e.getClass().toString()).addParameter("exception_message", e.getMessage()).addParameter("exception_trace", Arrays.toString(e.getStackTrace())).log();
    }
    // Local cleanup runs whether or not the server unregister succeeded.
    TwilightE2EEKeypairRegistration.cancelRegistration(this.logoutRunnable.context);
    // Fitness sync work tagged WORK_TAG is cancelled before its data is wiped.
    WorkManagerImpl.getInstance(this.logoutRunnable.context).cancelAllWorkByTag(TwilightFitnessDataSyncWorker.WORK_TAG);
    TwilightFitnessDataSyncManager fitnessDataSyncManager = TwilightFitnessDataSyncManager.getInstance(this.logoutRunnable.context);
    fitnessDataSyncManager.fitnessData.wipeDatabase();
    fitnessDataSyncManager.prefs.edit().clear().commit();
    // The manager is re-initialised after the wipe so it is ready for the next sign-in.
    fitnessDataSyncManager.initFitnessData();
    TwilightE2EEDeletion.deleteAllE2eeKeypairs(this.logoutRunnable.context);
    // Clearing the cached consent makes the next read fetch it again.
    TwilightPrivacyConsentPrefs.cachedConsent = null;
    MobileConfigManager mobileConfigManager = this.logoutRunnable.handler.mobileConfigManager.get();
    mobileConfigManager.managerHolder.get().deleteOldUserData(5);
    mobileConfigManager.userOverrides.removeAllOverrides();
    MobileConfigFactoryImpl mobileConfigFactory = MobileConfigCasting.toFactoryImpl(mobileConfigManager.mobileConfig.get());
    // The cast helper may yield null; clearCacheAtLogout() is then skipped.
    if (mobileConfigFactory != null)
    {
      mobileConfigFactory.clearCacheAtLogout();
    }
  }

  public final void c()
  {
  }
}
