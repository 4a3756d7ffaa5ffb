/*
 * Declares the FetchZeroTokenQuery result shape. An optional Viewer has optional Carrier and Token
 * getters that return the interfaces from ZeroTokenFragmentsInterfaces, so callers must null-check
 * at each step down from the query root.
 */
package com.facebook.zero.protocol.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * ZeroTokenGraphQL GraphQL Interfaces Container
 */
public class ZeroTokenGraphQLInterfaces {
  /**
   * FetchZeroTokenQuery Query Interface
   */
  @GeneratedGraphQL
  @ThreadSafe
  public interface FetchZeroTokenQuery extends GraphQLModel {
      @Nullable
      public FetchZeroTokenQuery.Viewer getViewer();

    @GeneratedGraphQL
    @ThreadSafe
    public interface Viewer extends GraphQLModel {
          @Nullable
          public ZeroTokenFragmentsInterfaces.Carrier getCarrier();

          @Nullable
          public ZeroTokenFragmentsInterfaces.Token getToken();

    }

  }

}
