/*
 * Holds a MarketplaceListingIntegrityStatusNotice model and makes copies of it. Both copy methods
 * get a builder from ListingIntegrityStatusNoticeTreeBuilder.create(this) instead of constructing
 * and seeding one by hand. They then build the copy with or without a tree.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ListingIntegrityStatusNoticeTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1085288113)
public final class GraphQLMarketplaceListingIntegrityStatusNotice extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLMarketplaceListingIntegrityStatusNotice(int identity, @Nullable int[] data) {
    super(identity, data);
  }

  // Generated implementation of copyWithTree
  @Override
  public final BaseModelWithTree copyWithTree() {
    // The builder comes from create(this), so choosing its source and filling its fields happen in
    // that factory, not here. The string and tag match getTypeName and @ModelIdentity.
    return GraphQLModelHelper.buildCopy(ListingIntegrityStatusNoticeTreeBuilder.create(this), GraphQLMarketplaceListingIntegrityStatusNotice.class, "MarketplaceListingIntegrityStatusNotice", -1085288113);
  }

  // Generated implementation of copyWithoutTree
  @Override
  public final BaseModelWithTree copyWithoutTree() {
    return GraphQLModelHelper.buildCopyWithoutTree(ListingIntegrityStatusNoticeTreeBuilder.create(this), GraphQLMarketplaceListingIntegrityStatusNotice.class, "MarketplaceListingIntegrityStatusNotice", -1085288113);
  }

  @ImmutableGetter
  @Override
  @Nullable
  public final String getTypeName() {
    return "MarketplaceListingIntegrityStatusNotice";
  }
}
