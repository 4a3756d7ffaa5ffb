package X;

import com.facebook.graphql.model.GraphQLPartialStory;

import javax.annotation.Nullable;

public final class PartialStoryTraverser extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails lazyInfo;

  public PartialStoryTraverser(@Nullable GraphQLPartialStory model) {
    super(model, GraphQLPartialStory.class);
  }

  public static PartialStoryTraverser of(@Nullable GraphQLPartialStory model) {
    return new PartialStoryTraverser(model);
  }
}
