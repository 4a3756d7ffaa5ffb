package shared;

import com.facebook.graphql.model.GraphQLDiscoverUnitFeedObjectFooterButton;

import javax.annotation.Nullable;

public final class DiscoverUnitFeedObjectFooterButtonGraphHelper extends GraphQLModelHelper {
  public DiscoverUnitFeedObjectFooterButtonGraphHelper(@Nullable GraphQLDiscoverUnitFeedObjectFooterButton model) {
    super(model, GraphQLDiscoverUnitFeedObjectFooterButton.class);
  }
}
