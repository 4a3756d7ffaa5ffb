/*
 * Holds a MarketplaceListingIntegrityStatusNoticeCTA model, which carries one enum field, and
 * makes copies of it. Each copy method seeds a ListingIntegrityStatusNoticeCTATreeBuilder, copies
 * the enum, adds one more field, calls finish() and then builds. copyWithTree and copyWithoutTree
 * run the same steps and differ only in the final build call.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ListingIntegrityStatusNoticeCTATreeBuilder;

import com.facebook.graphql.enums.GraphQLMarketplaceListingIntegrityStatusNoticeCTAAction;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 488413358)
public final class GraphQLMarketplaceListingIntegrityStatusNoticeCTA extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLMarketplaceListingIntegrityStatusNoticeCTA(int identity, @Nullable int[] data) {
    super(identity, data);
  }

  // Generated implementation of copyWithTree
  @Override
  public final BaseModelWithTree copyWithTree() {
    GraphQLMarketplaceListingIntegrityStatusNoticeCTA asParam = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper builder = new ListingIntegrityStatusNoticeCTATreeBuilder(asParam);
    // The enum is read and then written to the builder under the same key, -1422950858, so the
    // copy keeps it at the key it was read from.
    GraphQLMarketplaceListingIntegrityStatusNoticeCTAAction field = (GraphQLMarketplaceListingIntegrityStatusNoticeCTAAction) getEnum(GraphQLMarketplaceListingIntegrityStatusNoticeCTAAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1422950858);
    builder.setEnum(field, -1422950858);
    GraphQLModelHelper.addField(builder, this, 102727412);
    // finish() is called only once all fields are on the builder, and before the builder is handed
    // to the build call.
    builder.finish();
    return GraphQLModelHelper.buildCopy(builder, GraphQLMarketplaceListingIntegrityStatusNoticeCTA.class, "MarketplaceListingIntegrityStatusNoticeCTA", 488413358);
  }

  // Generated implementation of copyWithoutTree
  @Override
  public final BaseModelWithTree copyWithoutTree() {
    // Same steps as copyWithTree, including the enum read with the same key and the same
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE argument; only the final build call differs.
    GraphQLMarketplaceListingIntegrityStatusNoticeCTA asParam = isValidGraphServicesJNIModel() ? this : null;
    GraphQLModelHelper builder = new ListingIntegrityStatusNoticeCTATreeBuilder(asParam);
    GraphQLMarketplaceListingIntegrityStatusNoticeCTAAction field = (GraphQLMarketplaceListingIntegrityStatusNoticeCTAAction) getEnum(GraphQLMarketplaceListingIntegrityStatusNoticeCTAAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1422950858);
    builder.setEnum(field, -1422950858);
    GraphQLModelHelper.addField(builder, this, 102727412);
    builder.finish();
    return GraphQLModelHelper.buildCopyWithoutTree(builder, GraphQLMarketplaceListingIntegrityStatusNoticeCTA.class, "MarketplaceListingIntegrityStatusNoticeCTA", 488413358);
  }

  @ImmutableGetter
  @Override
  @Nullable
  public final String getTypeName() {
    return "MarketplaceListingIntegrityStatusNoticeCTA";
  }
}
