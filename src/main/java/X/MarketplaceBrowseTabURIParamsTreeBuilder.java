package X;

import com.facebook.graphql.model.GraphQLMarketplaceBrowseTabURIParams;

import javax.annotation.Nullable;

public final class MarketplaceBrowseTabURIParamsTreeBuilder extends GraphQLModelHelper {
  public MarketplaceBrowseTabURIParamsTreeBuilder(@Nullable GraphQLMarketplaceBrowseTabURIParams model) {
    super(model, GraphQLMarketplaceBrowseTabURIParams.class);
  }
}
