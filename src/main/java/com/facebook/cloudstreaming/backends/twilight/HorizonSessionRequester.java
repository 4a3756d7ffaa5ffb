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

/** Requests a session from the Horizon backend for Cloud Streaming. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonSessionRequester implements CloudSessionRequester {
  private final Context context;

  public HorizonSessionRequester(Context context) {
    this.context = context;
  }

  /**
   * Builds the SDP negotiation input and sends it. The callback runs only through the GraphQL
   * future, since this method never calls it directly.
   */
  @Override
  public final void requestSession(
      CloudSessionRequest sessionRequest, final CloudRequestCallback requestCallback) {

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
      inputData.setCloudGameId(sessionRequest.secondaryToken);
    }
    // Requested screen size is optional
    if (sessionRequest.screenSize != null) {
      inputData.setScreenWidth(sessionRequest.screenSize.x);
      inputData.setScreenHeight(sessionRequest.screenSize.y);
    }
    // Add the host and port override meta data
    Map<String, String> hostOverrideMap = sessionRequest.extraParams;
    // When a map is present, a host override object is attached even if both keys are missing or
    // empty. In that case it carries no host and no port.
    if (hostOverrideMap != null) {
      XFBCloudHostOverride hostOverride = new XFBCloudHostOverride();
      String hostnameString = hostOverrideMap.get("override_host");
      if (!TextUtils.isEmpty(hostnameString)) {
        hostOverride.setHost(hostnameString);
      }
      String portString = hostOverrideMap.get("override_port");
      if (!TextUtils.isEmpty(portString)) {
        // A port that is not a number makes Integer.valueOf throw NumberFormatException out of
        // requestSession, so no request is sent.
        hostOverride.setPort(Integer.valueOf(portString));
      }
      inputData.setHostOverride(hostOverride);
    }
    IMutationRequest sdpRequest =
         new HorizonNegotiateSDPMutationImpl.Builder((byte) 0).setInput(inputData).build();
    GraphQLUtil.getInstance(context).execute(
        sdpRequest, new HorizonSessionRequester$1(this, requestCallback));
  }
}
