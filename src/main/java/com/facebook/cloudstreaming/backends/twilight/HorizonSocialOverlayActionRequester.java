package com.facebook.cloudstreaming.backends.twilight;

import android.content.Context;

import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.request.CloudSocialOverlayContentRequester;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.horizon.HorizonSocialOverlayActionQueryImpl;
import com.lorletix.twilight.graphql.GraphQLUtil;

/** Requests an overlay action mapping from the backend. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonSocialOverlayActionRequester
    implements CloudSocialOverlayContentRequester {
  private final Context context;

  public HorizonSocialOverlayActionRequester(Context context) {
    this.context = context;
  }

  /**
   * The query takes no input, not even an actor id. The result arrives only through the callback.
   */
  @Override
  public final void requestSocialOverlayContent(
      final CloudRequestCallback requestCallback) {
    IGraphQLRequest socialOverlayActionRequest =
        new HorizonSocialOverlayActionQueryImpl.Builder((byte) 0).build();
    GraphQLUtil.getInstance(context).execute(
        socialOverlayActionRequest,
        new HorizonSocialOverlayActionRequester$1(this, requestCallback));
  }
}
