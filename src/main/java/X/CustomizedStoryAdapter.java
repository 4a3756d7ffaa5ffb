package X;

import com.facebook.graphql.model.GraphQLCustomizedStory;

import javax.annotation.Nullable;

public final class CustomizedStoryAdapter extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails extras;

  public CustomizedStoryAdapter(@Nullable GraphQLCustomizedStory model) {
    super(model, GraphQLCustomizedStory.class);
  }

  public static CustomizedStoryAdapter from(@Nullable GraphQLCustomizedStory model) {
    return new CustomizedStoryAdapter(model);
  }
}
