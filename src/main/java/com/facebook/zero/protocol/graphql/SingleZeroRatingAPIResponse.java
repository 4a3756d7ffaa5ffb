/*
 * Defines the read-only shape of the single zero-rating response. It holds an optional
 * ZeroRatingApi wrapper whose getter yields the ZeroRatingAPI model, and
 * SingleZeroRatingAPIResponseImpl implements it.
 */
package com.facebook.zero.protocol.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.modelutil.GraphQLModel;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * SingleZeroRatingAPIResponse Model Interface
 */
@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface SingleZeroRatingAPIResponse extends GraphQLModel {
      @Nullable
      public SingleZeroRatingAPIResponse.ZeroRatingApi getZeroRatingApi();

    @GeneratedGraphQL
    @ThreadSafe
    public interface ZeroRatingApi extends GraphQLModel {
          public ZeroRatingAPI getZeroRatingAPI();

    }

}
