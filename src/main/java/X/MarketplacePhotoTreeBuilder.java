package X;

import com.facebook.graphql.model.GraphQLMarketplacePhoto;

import javax.annotation.Nullable;

public final class MarketplacePhotoTreeBuilder extends GraphQLModelHelper {
  public MarketplacePhotoTreeBuilder(@Nullable GraphQLMarketplacePhoto model) {
    super(model, GraphQLMarketplacePhoto.class);
  }
}
