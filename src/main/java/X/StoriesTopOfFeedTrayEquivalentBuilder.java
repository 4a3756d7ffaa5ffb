package X;

import com.facebook.graphql.model.GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit;

import javax.annotation.Nullable;

public final class StoriesTopOfFeedTrayEquivalentBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cache;

  public StoriesTopOfFeedTrayEquivalentBuilder(@Nullable GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit model) {
    super(model, GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit.class);
  }

  public static StoriesTopOfFeedTrayEquivalentBuilder fromModel(@Nullable GraphQLStoriesTopOfFeedTrayEquivalentFeedUnit model) {
    return new StoriesTopOfFeedTrayEquivalentBuilder(model);
  }
}
