package com.facebook.cloudstreaming.backends.twilight;

import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.lorletix.graphql.oculus.horizon.HorizonGenLimboMutationResponse;

import javax.annotation.Nullable;

/**
 * Converts the gen limbo mutation result into a single onSuccess or onError call on the supplied
 * callback.
 */
class HorizonGenLimboRequester$1 implements FutureCallback {
   final HorizonGenLimboRequester requester;
   final CloudRequestCallback requestCallback;

   HorizonGenLimboRequester$1(final HorizonGenLimboRequester requester, final CloudRequestCallback callback) {
      this.requester = requester;
      this.requestCallback = callback;
   }

   @Override
   public final void onSuccess(@Nullable Object result) {
      IGraphQLResult requestResult = (IGraphQLResult) result;
      // A null result, a null payload or a null gen limbo field all lead to the same "null result"
      // error.
      if (requestResult != null && requestResult.getResult() != null
            && ((HorizonGenLimboMutationResponse) requestResult.getResult()).getXocHorizonGenLimbo() != null) {
         String genLimboId = ((HorizonGenLimboMutationResponse) requestResult.getResult()).getXocHorizonGenLimbo().getGenLimboId();
         // A missing id is passed on as "", so onSuccess never receives null.
         if (genLimboId == null) {
            genLimboId = "";
         }

         this.requestCallback.onSuccess(genLimboId);
      } else {
         this.requestCallback.onError(new CloudStreamingException("Gen Limbo: null result"));
      }

   }

   @Override
   public final void onFailure(Throwable throwable) {
      // Only throwable.toString() is passed on, which is the class name plus the message.
      this.requestCallback.onError(new CloudStreamingException(throwable.toString()));
   }
}
