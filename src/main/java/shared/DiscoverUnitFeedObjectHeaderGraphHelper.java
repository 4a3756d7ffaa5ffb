package shared;

import com.facebook.graphql.model.GraphQLDiscoverUnitFeedObjectHeader;

import javax.annotation.Nullable;

public final class DiscoverUnitFeedObjectHeaderGraphHelper extends GraphQLModelHelper {
  public DiscoverUnitFeedObjectHeaderGraphHelper(@Nullable GraphQLDiscoverUnitFeedObjectHeader model) {
    super(model, GraphQLDiscoverUnitFeedObjectHeader.class);
  }

  public static DiscoverUnitFeedObjectHeaderGraphHelper of(@Nullable GraphQLDiscoverUnitFeedObjectHeader model) {
    return new DiscoverUnitFeedObjectHeaderGraphHelper(model);
  }
}
