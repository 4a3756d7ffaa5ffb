/*
 * Declares the two-step builder types for the app root query. BuilderForParams offers only params,
 * and params returns the full Builder, which can then build a request typed to
 * TwilightGarvoriaAppRootQueryResponse. Callers therefore go through params before build.
 */
package com.lorletix.garvoria.twilight.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;
import com.lorletix.graphql.oculus.calls.GarvoriaAppQueryData;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class TwilightGarvoriaAppRootQuery {

  @GeneratedGraphQL
  public interface Builder
      extends BuilderForParams,
          IGraphQLRequestBuilder<
              IGraphQLRequest<TwilightGarvoriaAppRootQueryResponse>,
              TwilightGarvoriaAppRootQueryResponse> {}

  @GeneratedGraphQL
  public interface BuilderForParams {
    Builder params(GarvoriaAppQueryData params);
  }
}
