/*
 * Reports a user's first travel for a cloud session to the Horizon backend. requestUpdate sends
 * the app id, the session id, a fresh client mutation id and, when available, the logged-in actor
 * id as an update-first-travel mutation through GraphQLUtil. UpdateFirstTravelCallback then hands
 * the backend's status string to the CloudRequestCallback, or reports an error when the reply is
 * empty or the call fails.
 */
package com.facebook.cloudstreaming.backends.twilight;

import android.content.Context;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.request.UpdateRequester;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.calls.XOCCloudHorizonUpdateFirstTravelInput;
import com.lorletix.graphql.oculus.horizon.HorizonUpdateFirstTravelCallMutationImpl;
import com.lorletix.twilight.graphql.GraphQLUtil;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.lorletix.graphql.oculus.horizon.HorizonUpdateFirstTravelCallMutationResponse;
import javax.annotation.Nullable;

/** Updates first travel data with the Horizon backend for Cloud Streaming. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonUpdateRequester implements UpdateRequester{
  private final Context context;

  public HorizonUpdateRequester(Context context) {
    this.context = context;
  }

  @Override
  public final void requestUpdate(String appId, String sessionId,
      final CloudRequestCallback requestCallback) {
    // The client mutation id is regenerated on each call, so two updates for the same session are
    // sent as distinct mutations.
    XOCCloudHorizonUpdateFirstTravelInput inputData =
      new XOCCloudHorizonUpdateFirstTravelInput()
          .setAppId(appId)
          .setSessionId(sessionId)
          .setClientMutationId(SafeUUIDGenerator.generate().toString());

    String actorId = FBLoginAuthHelper.getActorId(context);
    // The actor id is optional; without a logged-in actor the mutation still goes out carrying
    // only the app, session and client mutation ids.
    if (actorId != null) {
      inputData.setActorId(actorId);
    }

    IMutationRequest updateRequest =
        new HorizonUpdateFirstTravelCallMutationImpl.Builder((byte) 0).setInput(inputData).build();
    GraphQLUtil.getInstance(context).execute(
        updateRequest, new UpdateFirstTravelCallback(this, requestCallback));
  }

  static class UpdateFirstTravelCallback implements FutureCallback {
     final HorizonUpdateRequester requester;
     final CloudRequestCallback requestCallback;

     UpdateFirstTravelCallback(final HorizonUpdateRequester requester, final CloudRequestCallback callback) {
        this.requester = requester;
        this.requestCallback = callback;
     }

     @Override
     public final void onSuccess(@Nullable Object result) {
        IGraphQLResult requestResult = (IGraphQLResult) result;
        // Only a reply whose result holds the update payload counts as success; a missing
        // response, result or payload is reported as "Update first travel call: null result".
        if (requestResult != null && requestResult.getResult() != null
              && ((HorizonUpdateFirstTravelCallMutationResponse) requestResult.getResult()).getXocCloudGamingHorizonUpdateFirstTravel() != null) {
           HorizonUpdateFirstTravelCallMutationResponse.XocCloudGamingHorizonUpdateFirstTravel updateResult =
                 ((HorizonUpdateFirstTravelCallMutationResponse) requestResult.getResult()).getXocCloudGamingHorizonUpdateFirstTravel();
           // A null status is delivered as an empty string, so a success call does not imply that
           // the backend returned a status.
           String status = updateResult.getStatus() != null ? updateResult.getStatus() : "";
           this.requestCallback.onSuccess(status);
        } else {
           this.requestCallback.onError(new CloudStreamingException("Update first travel call: null result"));
        }

     }

     @Override
     public final void onFailure(Throwable throwable) {
        // Execution failures reach the caller only as the throwable's toString text, not as the
        // original exception.
        this.requestCallback.onError(new CloudStreamingException(throwable.toString()));
     }
  }
}
