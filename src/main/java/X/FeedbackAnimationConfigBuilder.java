package X;

import com.facebook.graphql.model.GraphQLFeedbackAnimationConfig;

import javax.annotation.Nullable;

public final class FeedbackAnimationConfigBuilder extends GraphQLModelHelper {
  public FeedbackAnimationConfigBuilder(@Nullable GraphQLFeedbackAnimationConfig model) {
    super(model, GraphQLFeedbackAnimationConfig.class);
  }
}
