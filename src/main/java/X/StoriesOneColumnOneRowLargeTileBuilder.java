package X;

import com.facebook.graphql.model.GraphQLStoriesOneColumnOneRowLargeTileFeedUnit;

import javax.annotation.Nullable;

public final class StoriesOneColumnOneRowLargeTileBuilder extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cache;

  public StoriesOneColumnOneRowLargeTileBuilder(@Nullable GraphQLStoriesOneColumnOneRowLargeTileFeedUnit model) {
    super(model, GraphQLStoriesOneColumnOneRowLargeTileFeedUnit.class);
  }

  public static StoriesOneColumnOneRowLargeTileBuilder fromModel(@Nullable GraphQLStoriesOneColumnOneRowLargeTileFeedUnit model) {
    return new StoriesOneColumnOneRowLargeTileBuilder(model);
  }
}
