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

/** Updates first travel data with the Horizon backend for Cloud Streaming. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonUpdateRequester implements UpdateRequester{
  private final Context context;

  public HorizonUpdateRequester(Context context) {
    this.context = context;
  }

  /**
   * The actor id is optional, and the request goes out with or without it.
   */
  @Override
  public final void requestUpdate(String appId, String sessionId,
      final CloudRequestCallback requestCallback) {
    // A fresh random client mutation id is generated for every update.
    XOCCloudHorizonUpdateFirstTravelInput inputData =
      new XOCCloudHorizonUpdateFirstTravelInput()
          .setAppId(appId)
          .setSessionId(sessionId)
          .setClientMutationId(SafeUUIDGenerator.generate().toString());

    String actorId = FBLoginAuthHelper.getActorId(context);
    if (actorId != null) {
      inputData.setActorId(actorId);
    }

    IMutationRequest updateRequest =
        new HorizonUpdateFirstTravelCallMutationImpl.Builder((byte) 0).setInput(inputData).build();
    GraphQLUtil.getInstance(context).execute(
        updateRequest, new HorizonUpdateRequester$1(this, requestCallback));
  }
}
