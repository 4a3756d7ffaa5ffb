/*
 * Asks the Horizon backend over GraphQL for a gen_limbo id and hands it to a CloudRequestCallback.
 * requestGenLimbo builds the mutation data from a fresh client mutation id and the logged-in actor
 * id. It then runs the mutation through GraphQLUtil with a GenLimboCallback, which turns the
 * asynchronous outcome into an onSuccess or onError call on the caller's callback. Without an
 * actor id no request is made and the callback gets an error at once.
 */
package com.facebook.cloudstreaming.backends.twilight;

import android.content.Context;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.cloudstreaming.request.CloudGenLimboRequester;
import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.calls.XOCHorizonGenLimboData;
import com.lorletix.graphql.oculus.horizon.HorizonGenLimboMutationImpl;
import com.lorletix.twilight.graphql.GraphQLUtil;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.lorletix.graphql.oculus.horizon.HorizonGenLimboMutationResponse;
import javax.annotation.Nullable;

/** Requests a gen_limbo id from the Horizon backend for Cloud Streaming. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonGenLimboRequester implements CloudGenLimboRequester {
  private final Context context;

  public HorizonGenLimboRequester(Context context) {
    this.context = context;
  }

  @Override
  public final void requestGenLimbo(final CloudRequestCallback requestCallback) {

    // A new random id is generated on each call, so repeated requests each carry their own client
    // mutation id.
    XOCHorizonGenLimboData data =
        new XOCHorizonGenLimboData().setClientMutationId(SafeUUIDGenerator.generate().toString());

    String actorId = FBLoginAuthHelper.getActorId(context);

    // Here the actor id is required, unlike in the other requesters: a null id goes straight to
    // onError without any network call.
    if (actorId != null) {
      data.setActorId(actorId);
      IMutationRequest genLimboRequest =
          new HorizonGenLimboMutationImpl.Builder((byte) 0).setData(data).build();
      GraphQLUtil.getInstance(context).execute(
          genLimboRequest, new GenLimboCallback(this, requestCallback));
    } else {
      requestCallback.onError(
          new CloudStreamingException("Gen Limbo: User ID not found"));
    }
  }

  static class GenLimboCallback implements FutureCallback {
     final HorizonGenLimboRequester requester;
     final CloudRequestCallback requestCallback;

     GenLimboCallback(final HorizonGenLimboRequester requester, final CloudRequestCallback callback) {
        this.requester = requester;
        this.requestCallback = callback;
     }

     @Override
     public final void onSuccess(@Nullable Object result) {
        IGraphQLResult requestResult = (IGraphQLResult) result;
        // The response, its result and the gen_limbo payload may each be null, and any missing
        // level is reported as "Gen Limbo: null result".
        if (requestResult != null && requestResult.getResult() != null
              && ((HorizonGenLimboMutationResponse) requestResult.getResult()).getXocHorizonGenLimbo() != null) {
           String genLimboId = ((HorizonGenLimboMutationResponse) requestResult.getResult()).getXocHorizonGenLimbo().getGenLimboId();
           // A payload without an id still counts as success, and callers receive an empty string
           // rather than null.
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
        // Execution failures are reduced to the throwable's toString text, so the original
        // exception type and stack trace are not passed on.
        this.requestCallback.onError(new CloudStreamingException(throwable.toString()));
     }
  }
}
