package X;

import com.facebook.graphql.model.GraphQLMarketplaceListingIntegrityStatusNoticeCTA;

import javax.annotation.Nullable;

public final class ListingIntegrityStatusNoticeCTATreeBuilder extends GraphQLModelHelper {
  public ListingIntegrityStatusNoticeCTATreeBuilder(@Nullable GraphQLMarketplaceListingIntegrityStatusNoticeCTA model) {
    super(model, GraphQLMarketplaceListingIntegrityStatusNoticeCTA.class);
  }
}
