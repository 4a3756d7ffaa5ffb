package X;

import com.facebook.graphql.model.GraphQLStoryTopicsContext;

import javax.annotation.Nullable;

public final class TopicsContextBuilder extends GraphQLModelHelper {
  public TopicsContextBuilder(@Nullable GraphQLStoryTopicsContext model) {
    super(model, GraphQLStoryTopicsContext.class);
  }
}
