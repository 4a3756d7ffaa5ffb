package X;

import com.facebook.graphql.model.GraphQLStoryIconInfo;

import javax.annotation.Nullable;

public final class StoryIconInfoModelHelper extends GraphQLModelHelper {
  public StoryIconInfoModelHelper(@Nullable GraphQLStoryIconInfo model) {
    super(model, GraphQLStoryIconInfo.class);
  }
}
