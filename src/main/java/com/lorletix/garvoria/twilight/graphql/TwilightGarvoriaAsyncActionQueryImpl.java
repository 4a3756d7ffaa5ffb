/*
 * Implements the async action query builder. Each newBuilder call yields a Builder with fresh
 * GraphQLQueryParams. params puts the query data under the input name "params" and notes whether
 * it was non-null. build checks that note and returns a MinimalGraphQLRequest named
 * "TwilightGarvoriaAsyncActionQuery" whose response class is
 * TwilightGarvoriaAsyncActionQueryResponseImpl. No state is shared between builders.
 */
package com.lorletix.garvoria.twilight.graphql;

import com.facebook.graphql.minimal.request.MinimalGraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQLQueryParams;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;
import com.lorletix.graphql.oculus.calls.GarvoriaAppQueryData;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class TwilightGarvoriaAsyncActionQueryImpl {

  /**
   * Typed as BuilderForParams so callers cannot reach build before calling params.
   */
  public static TwilightGarvoriaAsyncActionQuery.BuilderForParams newBuilder() {
    return new Builder();
  }

  @GeneratedGraphQL
  public static final class Builder implements TwilightGarvoriaAsyncActionQuery.Builder {

    private GraphQLQueryParams params;
    private boolean paramsSet;

    private Builder() {
      params = new GraphQLQueryParams();
      paramsSet = false;
    }

    @Override
    public final Builder params(GarvoriaAppQueryData params) {
      this.params.putInput("params", params);
      // A null argument is not stored and leaves the builder unset, so building fails
      // afterwards.
      paramsSet = params != null;
      return this;
    }

    @Override
    public final IGraphQLRequest<TwilightGarvoriaAsyncActionQueryResponse> build() {
      // Throws IllegalArgumentException unless the most recent params call received a non-null
      // value. A null call can be undone by calling params again with real data.
      Preconditions.checkArgument(paramsSet);
      //noinspection unchecked,rawtypes
      return (IGraphQLRequest) new MinimalGraphQLRequest(
              "TwilightGarvoriaAsyncActionQuery",
              params,
              TwilightGarvoriaAsyncActionQueryResponseImpl.class,
              null,
              false);
    }
  }
}
