package com.facebook.graphql.protocol;

import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;

import javax.annotation.Nullable;

/** An API method that sends one persisted GraphQL query, built from the params by the subclass. */
public abstract class RawAbstractPersistedGraphQlApiMethod<TParam, TResult>
    implements ApiMethod<TParam, TResult> {
  protected final GraphQLProtocolHelper protocolHelper;

  protected RawAbstractPersistedGraphQlApiMethod(GraphQLProtocolHelper protocolHelper) {
    this.protocolHelper = protocolHelper;
  }

  @Override
  public ApiRequest createRequest(@Nullable TParam param) {
    return protocolHelper.buildRequest(getQueryString(param));
  }

  public abstract TypedGraphQLQueryString<?> getQueryString(@Nullable TParam param);

  public abstract int getFlags(TParam param);

  @Nullable
  public abstract TResult getFallbackResult();
}
