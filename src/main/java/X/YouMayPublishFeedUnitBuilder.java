package X;

import com.facebook.graphql.model.GraphQLStoryYouMayPublishFeedUnit;

import javax.annotation.Nullable;

public final class YouMayPublishFeedUnitBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails lazyHolder;

  public YouMayPublishFeedUnitBuilder(@Nullable GraphQLStoryYouMayPublishFeedUnit model) {
    super(model, GraphQLStoryYouMayPublishFeedUnit.class);
  }
}
