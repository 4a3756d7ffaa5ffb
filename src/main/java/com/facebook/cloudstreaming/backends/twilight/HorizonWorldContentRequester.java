/*
 * Fetches a world's display data (name, image URI and beta flag) through an asynchronous GraphQL
 * query and hands it to the caller. requestWorldContent builds a query keyed by the world id and
 * gets the GraphQL helper for the stored context. It then executes the query, and the anonymous
 * FutureCallback turns the response into either a WorldContentResult or a CloudStreamingException
 * on the caller's CloudRequestCallback.
 */
package com.facebook.cloudstreaming.backends.twilight;

import android.content.Context;

import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.request.CloudWorldContentRequester;
import com.facebook.cloudstreaming.request.WorldContentResult;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.util.concurrent.FutureCallback;
import com.lorletix.graphql.oculus.horizon.HorizonWorldsContentQueryImpl;
import com.lorletix.graphql.oculus.horizon.HorizonWorldsContentQueryResponse;
import com.lorletix.twilight.graphql.GraphQLUtil;

import org.jetbrains.annotations.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonWorldContentRequester implements CloudWorldContentRequester {
  /**
   * Used only to obtain the GraphQL helper instance on each request.
   */
  private final Context context;

  public HorizonWorldContentRequester(final Context context) {
    this.context = context;
  }

  /** Fetches world content asynchronously via GraphQL. */
  @Override
  public final void requestWorldContent(final String worldId, final CloudRequestCallback callback) {
    // The world id is the only field set on the query.
    final IGraphQLRequest request =
      new HorizonWorldsContentQueryImpl.Builder((byte) 0)
        .setWorldId(worldId)
        .build();
    final GraphQLUtil graphQLUtil = GraphQLUtil.getInstance(context);

    graphQLUtil.execute(
      request,
      new FutureCallback<IGraphQLResult<HorizonWorldsContentQueryResponse>>() {
        @Override
        public final void onSuccess(@Nullable IGraphQLResult<HorizonWorldsContentQueryResponse> result) {
          // A missing result wrapper, response body or content node is each reported as an error
          // rather than as success.
          if (result == null ||
            result.getResult() == null ||
            result.getResult().getXocHorizonWorldsContent() == null) {
            callback.onError(new CloudStreamingException("Worlds content call: null result"));
            return;
          }

          final HorizonWorldsContentQueryResponse.XocHorizonWorldsContent content = result.getResult().getXocHorizonWorldsContent();
          if (content == null) return;

          // A null name or image URI becomes an empty string, so a world with no image yields an
          // imageUri of "", while isBeta passes through unchanged.
          final WorldContentResult resultFbg = new WorldContentResult(
            content.getName() != null ? content.getName() : "",
            content.getImageUri() != null ? content.getImageUri() : "",
            content.isBeta()
          );
          callback.onSuccess(resultFbg);
        }

        @Override
        public final void onFailure(Throwable throwable) {
          // Only the throwable's toString text is kept in the message; the throwable itself is not
          // attached as a cause.
          callback.onError(new CloudStreamingException("World content error: " + throwable.toString()));
        }
      }
    );
  }
}
