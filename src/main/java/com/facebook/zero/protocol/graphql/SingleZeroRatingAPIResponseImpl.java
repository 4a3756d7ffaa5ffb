/*
 * Reads the single zero-rating response out of a result tree. Each class wraps a node index and
 * the shared result-data map, and its getters step down to child nodes. Traversal runs from the
 * response to the optional ZeroRatingApi node, then to the required ZeroRatingAPIImpl node.
 */
package com.facebook.zero.protocol.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.BaseTreeModel;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * SingleZeroRatingAPIResponse Tree Implementation
 */
@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
@ModelIdentity(typeTag = 1941756801)
public final class SingleZeroRatingAPIResponseImpl extends BaseTreeModel implements Tree, SingleZeroRatingAPIResponse {

  @DoNotStrip
  private SingleZeroRatingAPIResponseImpl(int index, @Nullable int[] mResultDataMap) {
    super(index, mResultDataMap);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final SingleZeroRatingAPIResponse.ZeroRatingApi getZeroRatingApi() {
    // Uses the optional lookup, so it may return null. 1265262382 matches the @ModelIdentity
    // typeTag of the ZeroRatingApi class passed with it.
    return getOptionalTreeField(/* 955605615 */ 955605615, SingleZeroRatingAPIResponseImpl.ZeroRatingApi.class, /* 1265262382 */ 1265262382);
  }

  @GeneratedGraphQL
  @ThreadSafe
  @ModelIdentity(typeTag = 1265262382)
  public final static class ZeroRatingApi extends BaseTreeModel implements Tree, SingleZeroRatingAPIResponse.ZeroRatingApi {

    @DoNotStrip
    private ZeroRatingApi(int index, @Nullable int[] mResultDataMap) {
      super(index, mResultDataMap);
    }

    @Override
    @ImmutableGetter
    public final ZeroRatingAPI getZeroRatingAPI() {
      // Uses the required-field lookup, which fits the getter's non-null declaration. -1643090998
      // is the typeTag of ZeroRatingAPIImpl.
      return getRequiredTreeField(/* -1462675115 */ -1462675115, ZeroRatingAPIImpl.class, /* -1643090998 */ -1643090998);
    }

  }

}
