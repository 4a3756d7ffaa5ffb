/*
 * Implements the query builder: a Builder holds one GraphQLQueryParams, and build() wraps those
 * params, the operation name FxTwilightMasterAccountQuery and the response class
 * FxTwilightMasterAccountQueryResponseImpl into a MinimalGraphQLRequest.
 */
package com.lorletix.twilight.modules.fxcache.graphql;

import com.facebook.graphql.minimal.request.MinimalGraphQLRequest;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.GraphQLQueryParams;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.infer.annotation.Nullsafe;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class FxTwilightMasterAccountQueryImpl
{
  @GeneratedGraphQL
  public static final class Builder
    implements FxTwilightMasterAccountQuery.Builder
  {
    private GraphQLQueryParams queryParams = new GraphQLQueryParams();

    /**
     * The byte argument is never read; this public constructor only delegates to the private one.
     */
    public Builder(byte ignored)
    {
      this();
    }

    private Builder()
    {
    }

    @Override
    public final IGraphQLRequest build()
    {
      return new MinimalGraphQLRequest<>("FxTwilightMasterAccountQuery", this.queryParams, FxTwilightMasterAccountQueryResponseImpl.class, null, false);
    }
  }
}
