package shared;

import X.GraphQLModelHelper;
import com.facebook.graphql.model.GraphQLDiscoverFeedUnit;

import javax.annotation.Nullable;

public final class DiscoverFeedUnitGraphHelper extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cachedSection;

  public DiscoverFeedUnitGraphHelper(@Nullable GraphQLDiscoverFeedUnit model) {
    super(model, GraphQLDiscoverFeedUnit.class);
  }

  public static DiscoverFeedUnitGraphHelper of(@Nullable GraphQLDiscoverFeedUnit model) {
    return new DiscoverFeedUnitGraphHelper(model);
  }
}
