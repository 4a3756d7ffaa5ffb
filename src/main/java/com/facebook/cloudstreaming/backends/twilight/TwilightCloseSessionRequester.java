/*
 * Asks the backend, through an asynchronous GraphQL mutation, to close the cloud session for an
 * app id, and passes the server's session result back to the caller. requestCloseSession builds
 * the mutation input, executes it through the GraphQL helper for the stored context, and routes
 * the outcome into the CloudRequestCallback. A complete response goes to onSuccess; a missing
 * level of the response or a transport failure goes to onError.
 */
package com.facebook.cloudstreaming.backends.twilight;

import android.content.Context;

import com.facebook.cloudstreaming.request.CloseSessionRequester;
import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.google.common.util.concurrent.FutureCallback;
import com.lorletix.graphql.oculus.calls.XOCCloudHorizonCloseSessionData;
import com.lorletix.graphql.oculus.horizon.HorizonCloseSessionMutationImpl;
import com.lorletix.graphql.oculus.horizon.HorizonCloseSessionMutationResponse;
import com.lorletix.twilight.graphql.GraphQLUtil;

import org.jetbrains.annotations.Nullable;

public class TwilightCloseSessionRequester implements CloseSessionRequester {
  private final Context context;

  public TwilightCloseSessionRequester(final Context context) {
    this.context = context;
  }

  /** Sends close session mutation asynchronously via GraphQL. */
  @Override
  public final void requestCloseSession(final String appId, final CloudRequestCallback callback) {
    // Only the app id varies between calls; the actor id and client mutation id are fixed literal
    // strings.
    final XOCCloudHorizonCloseSessionData input = new XOCCloudHorizonCloseSessionData()
      .setAppId(appId)
      .setActorId("1") // TODO: populate this or remove the field
      .setClientMutationId("0");// TODO: populate this or remove the field

    final IMutationRequest mutation_request =
      new HorizonCloseSessionMutationImpl.Builder()
        .setInput(input)
        .build();

    // The helper is looked up from the stored context on every call, not cached in a field.
    final GraphQLUtil graphQLUtil = GraphQLUtil.getInstance(context);

    graphQLUtil.execute(
      mutation_request,
      new FutureCallback<IGraphQLResult<HorizonCloseSessionMutationResponse>>() {
        @Override
        public final void onSuccess(@Nullable IGraphQLResult<HorizonCloseSessionMutationResponse> result) {
          // A null at any level of the response counts as a failed close.
          if (result == null || result.getResult() == null || result.getResult().getXocCloudHorizonCloseSession() == null) {
            callback.onError(new CloudStreamingException("Close session failed, null result"));
            return;
          }

          final HorizonCloseSessionMutationResponse.XocCloudHorizonCloseSession r = result.getResult().getXocCloudHorizonCloseSession();
          if (r == null) return;

          // The session result object is handed to the caller as returned, without inspection.
          callback.onSuccess(r.getSessionResult());
        }

        @Override
        public final void onFailure(Throwable throwable) {
          // Here the throwable is attached as the exception's cause, so its stack trace is
          // preserved for the caller.
          callback.onError(new CloudStreamingException("close session failed", throwable));
        }
      }
    );
  }
}
