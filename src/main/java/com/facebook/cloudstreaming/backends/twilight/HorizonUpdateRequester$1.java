package com.facebook.cloudstreaming.backends.twilight;

import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.lorletix.graphql.oculus.horizon.HorizonUpdateFirstTravelCallMutationResponse;

import javax.annotation.Nullable;

/**
 * Reports the first travel update status string, or an error if the payload is missing.
 */
class HorizonUpdateRequester$1 implements FutureCallback {
   final HorizonUpdateRequester requester;
   final CloudRequestCallback requestCallback;

   HorizonUpdateRequester$1(final HorizonUpdateRequester requester, final CloudRequestCallback callback) {
      this.requester = requester;
      this.requestCallback = callback;
   }

   @Override
   public final void onSuccess(@Nullable Object result) {
      IGraphQLResult requestResult = (IGraphQLResult) result;
      if (requestResult != null && requestResult.getResult() != null
            && ((HorizonUpdateFirstTravelCallMutationResponse) requestResult.getResult()).getXocCloudGamingHorizonUpdateFirstTravel() != null) {
         HorizonUpdateFirstTravelCallMutationResponse.XocCloudGamingHorizonUpdateFirstTravel updateResult =
               ((HorizonUpdateFirstTravelCallMutationResponse) requestResult.getResult()).getXocCloudGamingHorizonUpdateFirstTravel();
         // A null status becomes "", so callers can tell an empty status apart from a failed call.
         String status = updateResult.getStatus() != null ? updateResult.getStatus() : "";
         this.requestCallback.onSuccess(status);
      } else {
         this.requestCallback.onError(new CloudStreamingException("Update first travel call: null result"));
      }

   }

   @Override
   public final void onFailure(Throwable throwable) {
      // Only throwable.toString() is passed on, giving the class name and the message.
      this.requestCallback.onError(new CloudStreamingException(throwable.toString()));
   }
}
