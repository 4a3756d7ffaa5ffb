package X;

import com.facebook.graphql.model.GraphQLStoryPromotionsConnection;

import javax.annotation.Nullable;

public final class StoryPromotionsConnectionModelHelper extends GraphQLModelHelper {
  public StoryPromotionsConnectionModelHelper(@Nullable GraphQLStoryPromotionsConnection model) {
    super(model, GraphQLStoryPromotionsConnection.class);
  }
}
