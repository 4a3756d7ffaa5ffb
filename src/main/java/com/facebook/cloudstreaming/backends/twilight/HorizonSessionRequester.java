/*
 * Negotiates a cloud streaming session with the Horizon backend through an SDP offer/answer
 * exchange. requestSession copies the required fields of a CloudSessionRequest into a
 * negotiate-SDP mutation. It adds each optional field (actor id, game id, screen size, host
 * override) only when present, then executes the mutation through GraphQLUtil.
 * NegotiateSdpCallback maps the reply to a CloudSessionResponse. It calls onError instead when the
 * backend returns an error message, when the response is empty, or when the call fails.
 */
package com.facebook.cloudstreaming.backends.twilight;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.request.CloudSessionRequest;
import com.facebook.cloudstreaming.request.CloudSessionRequester;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.calls.XFBCloudHorizonNegotiateSDPInput;
import com.lorletix.graphql.oculus.calls.XFBCloudHostOverride;
import com.lorletix.graphql.oculus.horizon.HorizonNegotiateSDPMutationImpl;
import com.lorletix.twilight.graphql.GraphQLUtil;

import java.util.Map;
import androidx.annotation.Nullable;
import com.facebook.cloudstreaming.request.CloudSessionResponse;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.lorletix.graphql.oculus.horizon.HorizonNegotiateSDPMutationResponse;

/** Requests a session from the Horizon backend for Cloud Streaming. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonSessionRequester implements CloudSessionRequester {
  private final Context context;

  public HorizonSessionRequester(Context context) {
    this.context = context;
  }

  @Override
  public final void requestSession(
      CloudSessionRequest sessionRequest, final CloudRequestCallback requestCallback) {

    // Mind the mapping: primaryToken is sent as appId, while the request's appId is sent as
    // mobileAppId, and a fresh client mutation id is added on every call.
    XFBCloudHorizonNegotiateSDPInput inputData =
        new XFBCloudHorizonNegotiateSDPInput()
            .setAppId(sessionRequest.primaryToken)
            .setSdpOffer(sessionRequest.sdpOffer)
            .setSessionId(sessionRequest.sessionId)
            .setMobileAppId(sessionRequest.appId)
            .setWasEnqueued(sessionRequest.wasEnqueued)
            .setSilentRetry(sessionRequest.silentRetry)
            .setClientMutationId(SafeUUIDGenerator.generate().toString());
    String actorId = FBLoginAuthHelper.getActorId(context);
    // actorId is optional
    if (actorId != null) {
      inputData.setActorId(actorId);
    }
    // The game id is optional
    if (!TextUtils.isEmpty(sessionRequest.secondaryToken)) {
      // TextUtils.isEmpty treats null and "" alike, so an empty secondary token leaves the cloud
      // game id unset.
      inputData.setCloudGameId(sessionRequest.secondaryToken);
    }
    // Requested screen size is optional
    if (sessionRequest.screenSize != null) {
      // The requested size's x becomes the width and its y the height.
      inputData.setScreenWidth(sessionRequest.screenSize.x);
      inputData.setScreenHeight(sessionRequest.screenSize.y);
    }
    // Add the host and port override meta data
    Map<String, String> hostOverrideMap = sessionRequest.extraParams;
    // Any non-null extraParams map attaches a host override, even one with neither key; in that
    // case an override with no host and no port is sent.
    if (hostOverrideMap != null) {
      XFBCloudHostOverride hostOverride = new XFBCloudHostOverride();
      String hostnameString = hostOverrideMap.get("override_host");
      if (!TextUtils.isEmpty(hostnameString)) {
        hostOverride.setHost(hostnameString);
      }
      String portString = hostOverrideMap.get("override_port");
      if (!TextUtils.isEmpty(portString)) {
        // The port must be decimal integer text. A value such as "abc" makes Integer.valueOf throw
        // NumberFormatException out of requestSession before anything is sent.
        hostOverride.setPort(Integer.valueOf(portString));
      }
      inputData.setHostOverride(hostOverride);
    }
    IMutationRequest sdpRequest =
         new HorizonNegotiateSDPMutationImpl.Builder((byte) 0).setInput(inputData).build();
    GraphQLUtil.getInstance(context).execute(
        sdpRequest, new NegotiateSdpCallback(this, requestCallback));
  }

  static class NegotiateSdpCallback implements FutureCallback {
     final HorizonSessionRequester requester;
     final CloudRequestCallback requestCallback;

     NegotiateSdpCallback(final HorizonSessionRequester requester, final CloudRequestCallback callback) {
        this.requester = requester;
        this.requestCallback = callback;
     }

     @Override
     public final void onSuccess(@Nullable Object result) {
        IGraphQLResult requestResult = (IGraphQLResult) result;
        if (requestResult != null && requestResult.getResult() != null
              && ((HorizonNegotiateSDPMutationResponse) requestResult.getResult()).getXocHorizonNegotiateSdp() != null) {
           HorizonNegotiateSDPMutationResponse.XocHorizonNegotiateSdp sdpResult =
                 ((HorizonNegotiateSDPMutationResponse) requestResult.getResult()).getXocHorizonNegotiateSdp();
           // Error message returned by the backend
           String errorMessage = sdpResult.getErrorMessage();
           // A non-empty backend error message wins, and the request fails even if an SDP answer
           // came back too.
           if (errorMessage != null && !errorMessage.isEmpty()) {
              this.requestCallback.onError(new CloudStreamingException(errorMessage));
           } else {
              // Missing strings become empty strings here and below, so CloudSessionResponse gets
              // no null answer or channel labels from this path.
              String sdpAnswer = sdpResult.getSdpAnswer() != null ? sdpResult.getSdpAnswer() : "";
              boolean isSessionQueued = sdpResult.isEnqueuedOrFalse();
              String inputChannelLabel = sdpResult.getInputChannelLabel() != null ? sdpResult.getInputChannelLabel() : "";
              String lifecycleChannelLabel = sdpResult.getLifecycleChannelLabel() != null ? sdpResult.getLifecycleChannelLabel() : "";
              int screenWidth = 0;
              int screenHeight = 0;
              HorizonNegotiateSDPMutationResponse.XocHorizonNegotiateSdp.ScreenSize screenSize = sdpResult.getScreenSize();
              if (screenSize != null) {
                 // Width and height are each copied only when the reply marks them as set;
                 // otherwise they stay 0. For example, a reply carrying only height 720 yields
                 // width 0 and height 720.
                 if (screenSize.isWidth()) {
                    screenWidth = screenSize.getWidth();
                 }

                 if (screenSize.isHeight()) {
                    screenHeight = screenSize.getHeight();
                 }
              }

              this.requestCallback.onSuccess(new CloudSessionResponse(sdpAnswer, inputChannelLabel, lifecycleChannelLabel, screenWidth, screenHeight, isSessionQueued));
           }
        } else {
           this.requestCallback.onError(new CloudStreamingException("sdp mutation response is empty"));
        }

     }

     @Override
     public final void onFailure(Throwable throwable) {
        // Execution failures are passed on as the throwable's toString text only.
        this.requestCallback.onError(new CloudStreamingException(throwable.toString()));
     }
  }
}
