package shared;

import com.facebook.graphql.model.GraphQLDiscoverUnitFeedObjectFooter;

import javax.annotation.Nullable;

public final class DiscoverUnitFeedObjectFooterGraphHelper extends GraphQLModelHelper {
  public DiscoverUnitFeedObjectFooterGraphHelper(@Nullable GraphQLDiscoverUnitFeedObjectFooter model) {
    super(model, GraphQLDiscoverUnitFeedObjectFooter.class);
  }

  public static DiscoverUnitFeedObjectFooterGraphHelper of(@Nullable GraphQLDiscoverUnitFeedObjectFooter model) {
    return new DiscoverUnitFeedObjectFooterGraphHelper(model);
  }
}
