package X;

import com.facebook.graphql.model.GraphQLThreadingFeedbackConfig;

import javax.annotation.Nullable;

public final class ThreadingFeedbackConfigBuilder extends GraphQLModelHelper {
  public ThreadingFeedbackConfigBuilder(@Nullable GraphQLThreadingFeedbackConfig model) {
    super(model, GraphQLThreadingFeedbackConfig.class);
  }
}
