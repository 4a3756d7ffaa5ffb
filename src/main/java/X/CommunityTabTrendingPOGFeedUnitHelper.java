package X;

import com.facebook.graphql.model.GraphQLCommunityTabTrendingPOGFeedUnit;

import javax.annotation.Nullable;

public final class CommunityTabTrendingPOGFeedUnitHelper extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails defaults;

  public CommunityTabTrendingPOGFeedUnitHelper(@Nullable GraphQLCommunityTabTrendingPOGFeedUnit model) {
    super(model, GraphQLCommunityTabTrendingPOGFeedUnit.class);
  }
}
