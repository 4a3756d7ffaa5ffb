/*
 * Declares the builder contract for the FxTwilightMasterAccountQuery request, binding both the
 * built request type and its result type to FxTwilightMasterAccountQueryResponse;
 * FxTwilightMasterAccountQueryImpl.Builder implements it.
 */
package com.lorletix.twilight.modules.fxcache.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class FxTwilightMasterAccountQuery
{
  @GeneratedGraphQL
  public static abstract interface Builder extends IGraphQLRequestBuilder<IGraphQLRequest<FxTwilightMasterAccountQueryResponse>, FxTwilightMasterAccountQueryResponse>
  {
  }
}
