package com.lorletix.twilight.modules.push;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.facebook.catalyst.modules.analytics.UniqueIdForDeviceProviderLite;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.common.FbHttpRequest;
import com.facebook.http.entity.mime.apache.MultipartEntity;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lorletix.twilight.gcm.GcmRegistrationUtil;

import java.net.URI;
import java.util.Arrays;

import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;

/**
 * Push registration job, scheduled once by TwilightPushRegistration and daily by the main
 * screen: sends the push token with the access token and device id to the server, and succeeds
 * with its input data as output once the server took it.
 */
public class TwilightPushRegistrationWorker extends Worker {
  public TwilightPushRegistrationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);
  }

  @NonNull
  @Override
  public Result doWork() {
    Context context = getApplicationContext();
    GcmRegistrationUtil gcmRegistrationUtil = ApplicationScope.getInstance(UL.id.Ei);
    String location = getInputData().getString("registration_location");
    log(gcmRegistrationUtil, GcmRegistrationUtil.TwilightPushRegistrationEvent.REGISTRATION_START, location, null);
    String accessToken = FBLoginAuthHelper.getAccessToken(context);
    if (accessToken == null) {
      log(gcmRegistrationUtil, GcmRegistrationUtil.TwilightPushRegistrationEvent.REGISTRATION_FAIL, location,
          GcmRegistrationUtil.TwilightPushRegistrationFailureReason.NO_ACCESS_TOKEN);
      return Result.failure();
    }
    String token = FirebaseInstanceId.c();
    if (token == null) {
      log(gcmRegistrationUtil, GcmRegistrationUtil.TwilightPushRegistrationEvent.NULL_FIREBASE_TOKEN, location, null);
      return Result.failure();
    }
    try {
      MultipartEntity entity = new MultipartEntity();
      entity.addPart(GcmRegistrationUtil.createFormBodyPart("access_token", accessToken));
      entity.addPart(GcmRegistrationUtil.createFormBodyPart("device_id", UniqueIdForDeviceProviderLite.getDeviceId(context)));
      entity.addPart(GcmRegistrationUtil.createFormBodyPart("token", token));
      HttpPost post = new HttpPost();
      post.setURI(URI.create(System.getProperty("api.endpoint", "https://graph.lorletix.com") + "/push_registration"));
      post.setEntity(entity);
      FbHttpRequest.Builder<Void> builder = new FbHttpRequest.Builder<>();
      builder.tag = "gcm_register";
      builder.callerContext = CallerContext.create("GcmRegistrationUtil");
      builder.originTag = "GcmRegistrationUtil";
      builder.request = post;
      builder.responseHandler = (ResponseHandler<Void>) response -> {
        int status = response.getStatusLine().getStatusCode();
        if (status / 100 != 2) {
          throw new HttpResponseException(status, response.getStatusLine().getReasonPhrase());
        }
        return null;
      };
      builder.priority = RequestPriority.INTERACTIVE;
      log(gcmRegistrationUtil, GcmRegistrationUtil.TwilightPushRegistrationEvent.ATTEMPT_TO_SEND_TOKEN_TO_SERVER, location, null);
      gcmRegistrationUtil.httpRequestProcessor.get().process(builder.build()).future.get();
    } catch (Exception e) {
      Throwable cause = e.getCause() != null ? e.getCause() : e;
      gcmRegistrationUtil.analyticsManager.get().buildEvent("notification_registration", "oculus_twilight_push_registration_events")
          .addParameter("event", GcmRegistrationUtil.TwilightPushRegistrationEvent.REGISTRATION_FAIL.toString())
          .addParameter("registration_location", location)
          .addParameter("failure_reason", GcmRegistrationUtil.TwilightPushRegistrationFailureReason.SERVER_RESPONSE_ERROR.toString())
          .addParameter("exception_class", cause.getClass().toString())
          .addParameter("exception_message", cause.getMessage())
          .addParameter("exception_trace", Arrays.toString(cause.getStackTrace()))
          .log();
      return Result.retry();
    }
    log(gcmRegistrationUtil, GcmRegistrationUtil.TwilightPushRegistrationEvent.REGISTRATION_SUCCESS, location, null);
    return Result.success(getInputData());
  }

  private static void log(
      GcmRegistrationUtil gcmRegistrationUtil,
      GcmRegistrationUtil.TwilightPushRegistrationEvent event,
      String location,
      GcmRegistrationUtil.TwilightPushRegistrationFailureReason reason) {
    gcmRegistrationUtil.analyticsManager.get().buildEvent("notification_registration", "oculus_twilight_push_registration_events")
        .addParameter("event", event.toString())
        .addParameter("registration_location", location)
        .addParameter("failure_reason", reason == null ? null : reason.toString())
        .log();
  }
}
