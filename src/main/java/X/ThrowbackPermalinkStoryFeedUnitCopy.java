package X;

import com.facebook.graphql.model.GraphQLThrowbackPermalinkStoryFeedUnit;

import javax.annotation.Nullable;

public final class ThrowbackPermalinkStoryFeedUnitCopy extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails tree;

  public ThrowbackPermalinkStoryFeedUnitCopy(@Nullable GraphQLThrowbackPermalinkStoryFeedUnit model) {
    super(model, GraphQLThrowbackPermalinkStoryFeedUnit.class);
  }
}
