package com.facebook.cloudstreaming.backends.twilight;

import androidx.annotation.Nullable;

import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.request.CloudSessionResponse;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.lorletix.graphql.oculus.horizon.HorizonNegotiateSDPMutationResponse;

/**
 * Maps the SDP negotiation result to a CloudSessionResponse, or to an error when the backend
 * rejected the request.
 */
class HorizonSessionRequester$1 implements FutureCallback {
   final HorizonSessionRequester requester;
   final CloudRequestCallback requestCallback;

   HorizonSessionRequester$1(final HorizonSessionRequester requester, final CloudRequestCallback callback) {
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
         // A non-empty backend error message takes priority, and the other fields are then
         // ignored. An empty message counts as no error.
         if (errorMessage != null && !errorMessage.isEmpty()) {
            this.requestCallback.onError(new CloudStreamingException(errorMessage));
         } else {
            // Missing strings become "" and a missing screen size or dimension becomes 0, so the
            // response never holds null.
            String sdpAnswer = sdpResult.getSdpAnswer() != null ? sdpResult.getSdpAnswer() : "";
            // The session counts as queued only when the field is present and true. An absent
            // field means not queued.
            boolean isSessionQueued = sdpResult.isEnqueuedOrFalse();
            String inputChannelLabel = sdpResult.getInputChannelLabel() != null ? sdpResult.getInputChannelLabel() : "";
            String lifecycleChannelLabel = sdpResult.getLifecycleChannelLabel() != null ? sdpResult.getLifecycleChannelLabel() : "";
            int screenWidth = 0;
            int screenHeight = 0;
            HorizonNegotiateSDPMutationResponse.XocHorizonNegotiateSdp.ScreenSize screenSize = sdpResult.getScreenSize();
            if (screenSize != null) {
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
      // Only throwable.toString() is forwarded, so the original exception is not attached.
      this.requestCallback.onError(new CloudStreamingException(throwable.toString()));
   }
}
