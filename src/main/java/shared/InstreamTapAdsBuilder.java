package shared;

import com.facebook.graphql.model.GraphQLInstreamTapAds;

import javax.annotation.Nullable;

public final class InstreamTapAdsBuilder extends ModelBuilder {
  public InstreamTapAdsBuilder(@Nullable GraphQLInstreamTapAds model) {
    super(model, GraphQLInstreamTapAds.class);
  }
}
