package shared;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.cloudstreaming.CloudRTCControllerProvider;
import com.facebook.cloudstreaming.HorizonClientImpl;
import com.facebook.cloudstreaming.HorizonClientParams;
import com.facebook.cloudstreaming.HorizonClientSDK;
import com.facebook.cloudstreaming.HorizonClientSDKExperiment;
import com.facebook.cloudstreaming.Payload;
import com.facebook.cloudstreaming.SdkClientExperiment;
import com.facebook.cloudstreaming.backends.BaseHorizon2DActivity;
import com.facebook.cloudstreaming.backends.twilight.HorizonCrossScreenInitializer.MobileConfigExperiment;
import com.facebook.cloudstreaming.backends.twilight.HorizonSessionRequesterFactory;
import com.facebook.cloudstreaming.base.appinfo.AppInfoProvider;
import com.facebook.cloudstreaming.log.TraceLog;
import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.request.CloudSessionRequesterFactory;
import com.facebook.cloudstreaming.request.WorldContentResult;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.cloudstreaming.rtccontroller.nativecpp.NativeCloudRTCControllerProvider;
import com.facebook.cloudstreaming.thread.HandlerExecutorService;
import com.facebook.common.build.BuildConstants;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the streaming screen's launch payload into session parameters and starts the session, or
 * resumes the one the screen already has. Runs on its own thread, since starting waits for the
 * video view built on the main thread.
 */
public class CloudSessionLauncher {
  public final HandlerThread launchThread;
  public final LazyProvider<Handler> handlerProvider;
  public CloudRTCControllerProvider rtcControllerProvider = new NativeCloudRTCControllerProvider();
  @Nullable public CloudSessionRequesterFactory requesterFactory;

  public CloudSessionLauncher() {
    launchThread = new HandlerThread("CloudSessionLauncher");
    launchThread.start();
    final Handler handler = new Handler(launchThread.getLooper());
    handlerProvider = () -> handler;
  }

  public static void launchSession(CloudSessionLauncher launcher, Activity activity, String appName) {
    BaseHorizon2DActivity screen = (BaseHorizon2DActivity) activity;
    if (screen.client != null) {
      screen.client.resume();
      return;
    }
    Context context = activity.getApplicationContext();
    final Payload payload = new Payload(activity.getIntent(), BuildConstants.IS_INTERNAL_BUILD, "release");
    TraceLog.log("CloudSessionLauncher", "launch %s world=%s", appName, payload.worldId);

    HorizonClientParams.Builder builder = new HorizonClientParams.Builder();
    builder.sessionRequesterFactory =
        launcher.requesterFactory != null
            ? launcher.requesterFactory
            : new HorizonSessionRequesterFactory(context);
    builder.rtcControllerProvider = launcher.rtcControllerProvider;
    builder.appInfoProvider = appInfo(context, payload.appId);
    HorizonClientSDKExperiment sdkExperiment =
        HorizonClientSDK.configuration != null
            ? HorizonClientSDK.configuration.experiment
            : new MobileConfigExperiment(ApplicationScope.getInstance(UL.id.mobileConfig));
    builder.experiment = new SdkClientExperiment(sdkExperiment);
    builder.primaryToken = payload.graphAppId;
    builder.secondaryToken = payload.cloudBinaryId != null ? payload.cloudBinaryId : "";
    builder.extraParams = payload.overrideParams;
    if (payload.decodedPayload != null) {
      try {
        JSONObject json = new JSONObject(payload.decodedPayload);
        builder.intentId = json.optString("intent_id", null);
        builder.inviteIntent = json.optString("invite_intent", null);
        builder.instanceId = json.optString("instance_id", null);
      } catch (JSONException e) {
        TraceLog.logWithThrowable("CloudSessionLauncher", e, "bad payload");
      }
    }
    Point screenSize = new Point();
    activity.getWindowManager().getDefaultDisplay().getRealSize(screenSize);
    builder.screenSize = screenSize;
    HorizonClientParams params = new HorizonClientParams(builder, (byte) 0);

    synchronized (HorizonClientSDK.class) {
      if (HorizonClientSDK.scheduler == null) {
        HorizonClientSDK.scheduler = Executors.newSingleThreadScheduledExecutor();
      }
    }
    HorizonClientImpl client =
        new HorizonClientImpl(
            context,
            UUID.randomUUID().toString(),
            screen,
            screen.logger,
            params,
            HorizonClientSDK.scheduler,
            new HandlerExecutorService(
                new Handler(Looper.getMainLooper()), HorizonClientSDK.uncaughtExceptionHandler));
    screen.client = client;
    HorizonClientSDK.activeClient = client;
    client.start();
    if (payload.worldId != null) {
      client.requestWorldContent(
          payload.worldId,
          new CloudRequestCallback<WorldContentResult>() {
            @Override
            public void onSuccess(WorldContentResult result) {
              screen.onWorldContent(result);
            }

            @Override
            public void onError(CloudStreamingException exception) {
              TraceLog.logWithThrowable("CloudSessionLauncher", exception, "world content");
            }
          });
    }
  }

  private static AppInfoProvider appInfo(final Context context, final String appId) {
    return new AppInfoProvider() {
      @Override
      public String getAppVersion() {
        try {
          String version =
              context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
          return version != null ? version : "";
        } catch (PackageManager.NameNotFoundException e) {
          return "";
        }
      }

      @Override
      public String getAppId() {
        return appId;
      }

      @Override
      public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
      }
    };
  }
}
