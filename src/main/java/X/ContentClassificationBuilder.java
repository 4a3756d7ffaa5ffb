package X;

import com.facebook.graphql.model.GraphQLStoryContentClassificationContext;

import javax.annotation.Nullable;

public final class ContentClassificationBuilder extends GraphQLModelHelper {
  public ContentClassificationBuilder(@Nullable GraphQLStoryContentClassificationContext model) {
    super(model, GraphQLStoryContentClassificationContext.class);
  }
}
