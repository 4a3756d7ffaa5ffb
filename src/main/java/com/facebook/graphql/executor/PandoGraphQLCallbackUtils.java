/*
 * Adapts a GraphQL result callback to requests whose model is a legacy Pando model.
 * wrapLegacyCallback reads the request's typed query string. When its wrapper class is
 * PandoGraphServiceLegacyModel, it wraps the callback so that each successful result is converted
 * to a TreeJNI before delivery. Any other callback is returned as it is, through a raw cast.
 */
package com.facebook.graphql.executor;

import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.graphql.query.interfaces.IGraphQLQueryString;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.graphservice.asset.GraphServiceAsset;
import com.facebook.graphservice.tree.PandoGraphServiceLegacyModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class PandoGraphQLCallbackUtils {

  public static <T> FutureCallback<IGraphQLResult<T>> wrapLegacyCallback(
      IGraphQLRequest<T> request,
      FutureCallback<? super GraphQLResult<T>> callback) {
    TypedGraphQLQueryString<T> queryString = getTypedQueryString(request);
    Class<?> queryModelClass = queryString.wrapperClass;
    if (queryModelClass == PandoGraphServiceLegacyModel.class) {
      // no graph service tree -- convert to tree before calling the GraphQl callback
      Class<T> modelClass = (Class<T>) queryString.resultClass;
      Preconditions.checkNotNull(modelClass);
      // Raw casts are needed because the wrapper accepts any result, while the returned type is
      // FutureCallback<IGraphQLResult<T>>.
      return (FutureCallback) new LegacyModelFutureCallback<T>(
          callback,
          modelClass,
          queryString.queryId,
          queryString.flags);
    } else {
      // No conversion is needed here, so the caller's callback is reused directly.
      return (FutureCallback) callback;
    }

  }

  private static <T> TypedGraphQLQueryString<T> getTypedQueryString(IGraphQLRequest<T> request) {
    IGraphQLQueryString queryString = request.getQueryString();
    // A request whose query string is not a TypedGraphQLQueryString fails with
    // IllegalStateException.
    Preconditions.checkState(queryString instanceof TypedGraphQLQueryString);
    return ((TypedGraphQLQueryString) queryString);
  }

  static class LegacyModelFutureCallback<T> implements FutureCallback {

    private final FutureCallback<? super GraphQLResult<T>> callback;
    private final Class<T> modelClass;
    /**
     * Holds the query string's queryId and is passed to TreeJNI.fromPando.
     */
    private final long legacyId;
    private final int modelFlags;

    public LegacyModelFutureCallback(
        FutureCallback<? super GraphQLResult<T>> callback,
        Class<T> modelClass,
        long legacyId,
        int modelFlags) {
      this.callback = callback;
      this.modelClass = modelClass;
      this.legacyId = legacyId;
      this.modelFlags = modelFlags;
    }

    @Override
    public final void onSuccess(Object result) {
      // The casts are unchecked; a result that is not a GraphQLResult throws ClassCastException,
      // and null data fails the next checkNotNull.
      GraphQLResult<PandoGraphServiceLegacyModel> queryResult =
          (GraphQLResult<PandoGraphServiceLegacyModel>) result;
      PandoGraphServiceLegacyModel graphQLModel = (PandoGraphServiceLegacyModel) queryResult.data;
      Preconditions.checkNotNull(graphQLModel);
      TreeJNI treeJNI =
          TreeJNI.fromPando(
              GraphServiceAsset.getInstance(),
              graphQLModel,
              modelClass,
              legacyId,
              modelFlags);
      Preconditions.checkNotNull(treeJNI);
      // The delivered result is built from the original result and the converted tree.
      GraphQLResult treeResult = GraphQLResult.Builder.from(queryResult, treeJNI).build();
      ((FutureCallback) callback).onSuccess(treeResult);
    }

    @Override
    public final void onFailure(Throwable e) {
      // Failures are forwarded unchanged, with no conversion.
      callback.onFailure(e);
    }
  }

}
