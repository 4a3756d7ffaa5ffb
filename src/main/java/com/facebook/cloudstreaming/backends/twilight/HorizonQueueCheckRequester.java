package com.facebook.cloudstreaming.backends.twilight;

import android.content.Context;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.cloudstreaming.request.CloudQueueCheckRequester;
import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.calls.XFBCloudHorizonQueueStatusInput;
import com.lorletix.graphql.oculus.horizon.HorizonQueueCheckMutationImpl;
import com.lorletix.twilight.graphql.GraphQLUtil;

/** Requests a queue check from the Horizon backend for Cloud Streaming. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonQueueCheckRequester implements CloudQueueCheckRequester {
  private final Context context;

  public HorizonQueueCheckRequester(Context context) {
    this.context = context;
  }

  /**
   * The actor id is optional here. Without it the mutation is still sent, just with no actor id
   * set.
   */
  @Override
  public final void requestQueueCheck(
      String appId,
      String sessionId,
      String requestId,
      final CloudRequestCallback requestCallback) {
    // The ids are passed through unchanged. Nothing here checks them for null or empty.
    XFBCloudHorizonQueueStatusInput inputData =
        new XFBCloudHorizonQueueStatusInput()
            .setAppId(appId)
            .setSessionId(sessionId)
            .setCloudGameId(requestId)
            .setClientMutationId(SafeUUIDGenerator.generate().toString());

    String actorId = FBLoginAuthHelper.getActorId(context);

    if (actorId != null) {
      inputData.setActorId(actorId);
    }

    IMutationRequest queueCheckRequest =
        new HorizonQueueCheckMutationImpl.Builder((byte) 0).setInput(inputData).build();
    GraphQLUtil.getInstance(context).execute(
        queueCheckRequest, new HorizonQueueCheckRequester$1(this, requestCallback));
  }
}
