/*
 * Fetches the mapping from social overlay events to URLs from the backend and delivers it as a
 * HashMap<String, String>. requestSocialOverlayContent runs a query with no input through
 * GraphQLUtil. OverlayActionsCallback walks the returned list of action mappings and keys each
 * entry by its overlay event's text, storing its getRnUrl value. It then passes the finished map
 * to the CloudRequestCallback.
 */
package com.facebook.cloudstreaming.backends.twilight;

import android.content.Context;

import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.request.CloudSocialOverlayContentRequester;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.horizon.HorizonSocialOverlayActionQueryImpl;
import com.lorletix.twilight.graphql.GraphQLUtil;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.lorletix.graphql.oculus.horizon.HorizonSocialOverlayActionQueryResponse;
import java.util.HashMap;
import java.util.Iterator;
import org.jetbrains.annotations.Nullable;

/** Requests an overlay action mapping from the backend. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonSocialOverlayActionRequester
    implements CloudSocialOverlayContentRequester {
  private final Context context;

  public HorizonSocialOverlayActionRequester(Context context) {
    this.context = context;
  }

  @Override
  public final void requestSocialOverlayContent(
      final CloudRequestCallback requestCallback) {
    // Unlike the other requesters, this query is built with no actor id, client mutation id or
    // other input.
    IGraphQLRequest socialOverlayActionRequest =
        new HorizonSocialOverlayActionQueryImpl.Builder((byte) 0).build();
    GraphQLUtil.getInstance(context).execute(
        socialOverlayActionRequest,
        new OverlayActionsCallback(this, requestCallback));
  }

  static class OverlayActionsCallback implements FutureCallback {
     final HorizonSocialOverlayActionRequester requester;
     final CloudRequestCallback requestCallback;

     OverlayActionsCallback(final HorizonSocialOverlayActionRequester requester, final CloudRequestCallback callback) {
        this.requester = requester;
        this.requestCallback = callback;
     }

     @Override
     public final void onSuccess(@Nullable Object result) {
        IGraphQLResult requestResult = (IGraphQLResult) result;
        // Every level down to the mapping list must be present, and a gap anywhere is reported as
        // a null-result error.
        if (requestResult != null && requestResult.getResult() != null
              && ((HorizonSocialOverlayActionQueryResponse) requestResult.getResult()).getHzTwilightOverlayRoot() != null
              && ((HorizonSocialOverlayActionQueryResponse) requestResult.getResult()).getHzTwilightOverlayRoot().getTwilightActionMappings() != null) {
           ImmutableList actionMappingList = ((HorizonSocialOverlayActionQueryResponse) requestResult.getResult()).getHzTwilightOverlayRoot().getTwilightActionMappings();
           // A fresh map is built for each response, so later responses do not alter a map already
           // delivered.
           HashMap<String, String> actionMap = new HashMap<>();
           if (actionMappingList != null) {
              Iterator iterator = actionMappingList.listIterator(0);

              while(iterator.hasNext()) {
                 HorizonSocialOverlayActionQueryResponse.HzTwilightOverlayRoot.TwilightActionMapping actionMapping =
                       (HorizonSocialOverlayActionQueryResponse.HzTwilightOverlayRoot.TwilightActionMapping) iterator.next();
                 // The key is the overlay event's toString text, or null when the event is
                 // missing. For duplicate events the later list entry overwrites the earlier one,
                 // so two mappings for the same event keep only the second URL.
                 actionMap.put(actionMapping.getOverlayEvent() == null ? null : actionMapping.getOverlayEvent().toString(), actionMapping.getRnUrl());
              }

              // An empty mapping list still succeeds, delivering an empty map.
              this.requestCallback.onSuccess(actionMap);
           }
        } else {
           this.requestCallback.onError(new CloudStreamingException("Social overlay action mapping call: null result"));
        }

     }

     @Override
     public final void onFailure(Throwable throwable) {
        // Unlike the other requesters, the error text is prefixed to say that the overlay action
        // mapping call failed.
        this.requestCallback.onError(new CloudStreamingException("Social overlay action mapping call error: " + throwable.toString()));
     }
  }
}
