package X;

import com.facebook.graphql.model.GraphQLMarketplaceListingIntegrityStatusNotice;

import javax.annotation.Nullable;

public final class ListingIntegrityStatusNoticeTreeBuilder extends GraphQLModelHelper {
  public ListingIntegrityStatusNoticeTreeBuilder(@Nullable GraphQLMarketplaceListingIntegrityStatusNotice model) {
    super(model, GraphQLMarketplaceListingIntegrityStatusNotice.class);
  }

  public static ListingIntegrityStatusNoticeTreeBuilder create(@Nullable GraphQLMarketplaceListingIntegrityStatusNotice model) {
    return new ListingIntegrityStatusNoticeTreeBuilder(model);
  }
}
