/*
 * Backs the ZeroRatingAPI model with a result-tree node that exposes no fields.
 * ZeroRatingApi.getZeroRatingAPI() reaches it with typeTag -1643090998.
 */
package com.facebook.zero.protocol.graphql;

import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.BaseTreeModel;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * ZeroRatingAPI Tree Implementation
 */
@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
@ModelIdentity(typeTag = -1643090998)
public final class ZeroRatingAPIImpl extends BaseTreeModel implements Tree, ZeroRatingAPI {

  @DoNotStrip
  private ZeroRatingAPIImpl(int index, @Nullable int[] mResultDataMap) {
    super(index, mResultDataMap);
  }

}
