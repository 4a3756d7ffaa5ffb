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

/** Requests a gen_limbo id from the Horizon backend for Cloud Streaming. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonGenLimboRequester implements CloudGenLimboRequester {
  private final Context context;

  public HorizonGenLimboRequester(Context context) {
    this.context = context;
  }

  /**
   * Unlike the other Horizon requesters, this one needs an actor id. Without one it reports an
   * error and sends nothing.
   */
  @Override
  public final void requestGenLimbo(final CloudRequestCallback requestCallback) {

    // Each request gets a fresh random client mutation id, so two calls never share one.
    XOCHorizonGenLimboData data =
        new XOCHorizonGenLimboData().setClientMutationId(SafeUUIDGenerator.generate().toString());

    String actorId = FBLoginAuthHelper.getActorId(context);

    // The mutation is built and sent only after the actor id is known, so the error branch makes
    // no network call.
    if (actorId != null) {
      data.setActorId(actorId);
      IMutationRequest genLimboRequest =
          new HorizonGenLimboMutationImpl.Builder((byte) 0).setData(data).build();
      GraphQLUtil.getInstance(context).execute(
          genLimboRequest, new HorizonGenLimboRequester$1(this, requestCallback));
    } else {
      // This error is delivered synchronously on the caller's thread, unlike the asynchronous
      // GraphQL callbacks.
      requestCallback.onError(
          new CloudStreamingException("Gen Limbo: User ID not found"));
    }
  }
}
