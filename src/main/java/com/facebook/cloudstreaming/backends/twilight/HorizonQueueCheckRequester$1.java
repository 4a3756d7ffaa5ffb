package com.facebook.cloudstreaming.backends.twilight;

import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.request.QueueCheckResult;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.lorletix.graphql.oculus.enums.GraphQLXFBHZCPSessionRequestStatus;
import com.lorletix.graphql.oculus.horizon.HorizonQueueCheckMutationResponse;

import javax.annotation.Nullable;

/**
 * Turns a queue check result into a QueueCheckResult holding the status name and the position.
 */
class HorizonQueueCheckRequester$1 implements FutureCallback {
   final HorizonQueueCheckRequester requester;
   final CloudRequestCallback requestCallback;

   HorizonQueueCheckRequester$1(final HorizonQueueCheckRequester requester, final CloudRequestCallback callback) {
      this.requester = requester;
      this.requestCallback = callback;
   }

   @Override
   public final void onSuccess(@Nullable Object result) {
      IGraphQLResult requestResult = (IGraphQLResult) result;
      // A null result, a null payload or a null queue field all produce the same "null result"
      // error.
      if (requestResult != null && requestResult.getResult() != null
            && ((HorizonQueueCheckMutationResponse) requestResult.getResult()).getXocCloudHorizonCheckQueue() != null) {
         HorizonQueueCheckMutationResponse.XocCloudHorizonCheckQueue queueResult =
               ((HorizonQueueCheckMutationResponse) requestResult.getResult()).getXocCloudHorizonCheckQueue();
         GraphQLXFBHZCPSessionRequestStatus status = queueResult.getStatus();
         // A missing status counts as "EXPIRED", so callers always get a non-null status string.
         String statusString = "EXPIRED";
         if (status != null) {
            statusString = status.toString();
         }

         // The position is passed through as the backend returned it, with no default applied
         // here.
         this.requestCallback.onSuccess(new QueueCheckResult(statusString, queueResult.getPosition()));
      } else {
         this.requestCallback.onError(new CloudStreamingException("Queue check: null result"));
      }

   }

   @Override
   public final void onFailure(Throwable throwable) {
      this.requestCallback.onError(new CloudStreamingException(throwable.toString()));
   }
}
