/*
 * Asks the Horizon backend where a cloud session stands in its queue. requestQueueCheck packs the
 * app id, session id and request id into a queue-status mutation with a fresh client mutation id,
 * adds the actor id when one is known, and executes it through GraphQLUtil. QueueCheckCallback
 * turns the reply into a QueueCheckResult holding a status string and position, or reports an
 * error to the same CloudRequestCallback.
 */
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
import com.facebook.cloudstreaming.request.QueueCheckResult;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.lorletix.graphql.oculus.enums.GraphQLXFBHZCPSessionRequestStatus;
import com.lorletix.graphql.oculus.horizon.HorizonQueueCheckMutationResponse;
import javax.annotation.Nullable;

/** Requests a queue check from the Horizon backend for Cloud Streaming. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonQueueCheckRequester implements CloudQueueCheckRequester {
  private final Context context;

  public HorizonQueueCheckRequester(Context context) {
    this.context = context;
  }

  @Override
  public final void requestQueueCheck(
      String appId,
      String sessionId,
      String requestId,
      final CloudRequestCallback requestCallback) {
    // The caller's requestId travels in the cloudGameId field, and a new client mutation id is
    // generated for every check.
    XFBCloudHorizonQueueStatusInput inputData =
        new XFBCloudHorizonQueueStatusInput()
            .setAppId(appId)
            .setSessionId(sessionId)
            .setCloudGameId(requestId)
            .setClientMutationId(SafeUUIDGenerator.generate().toString());

    String actorId = FBLoginAuthHelper.getActorId(context);

    // The actor id is optional here: with no logged-in actor the check is still sent, just without
    // it.
    if (actorId != null) {
      inputData.setActorId(actorId);
    }

    IMutationRequest queueCheckRequest =
        new HorizonQueueCheckMutationImpl.Builder((byte) 0).setInput(inputData).build();
    GraphQLUtil.getInstance(context).execute(
        queueCheckRequest, new QueueCheckCallback(this, requestCallback));
  }

  static class QueueCheckCallback implements FutureCallback {
     final HorizonQueueCheckRequester requester;
     final CloudRequestCallback requestCallback;

     QueueCheckCallback(final HorizonQueueCheckRequester requester, final CloudRequestCallback callback) {
        this.requester = requester;
        this.requestCallback = callback;
     }

     @Override
     public final void onSuccess(@Nullable Object result) {
        IGraphQLResult requestResult = (IGraphQLResult) result;
        // A missing response, result or queue payload is reported as "Queue check: null result"
        // instead of a QueueCheckResult.
        if (requestResult != null && requestResult.getResult() != null
              && ((HorizonQueueCheckMutationResponse) requestResult.getResult()).getXocCloudHorizonCheckQueue() != null) {
           HorizonQueueCheckMutationResponse.XocCloudHorizonCheckQueue queueResult =
                 ((HorizonQueueCheckMutationResponse) requestResult.getResult()).getXocCloudHorizonCheckQueue();
           GraphQLXFBHZCPSessionRequestStatus status = queueResult.getStatus();
           // A reply without a status is reported as EXPIRED rather than as an error.
           String statusString = "EXPIRED";
           if (status != null) {
              // The status is handed on as its toString text, not as the enum, so QueueCheckResult
              // only ever holds a string.
              statusString = status.toString();
           }

           // The position is passed through exactly as the payload returns it, with no default or
           // range check applied here.
           this.requestCallback.onSuccess(new QueueCheckResult(statusString, queueResult.getPosition()));
        } else {
           this.requestCallback.onError(new CloudStreamingException("Queue check: null result"));
        }

     }

     @Override
     public final void onFailure(Throwable throwable) {
        // Transport or execution failures carry only the throwable's toString text.
        this.requestCallback.onError(new CloudStreamingException(throwable.toString()));
     }
  }
}
