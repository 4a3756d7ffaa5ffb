package common;

import com.facebook.graphql.model.GraphQLPredictedFeedTopic;

import javax.annotation.Nullable;

public final class PredictedFeedTopicBuilder extends GraphQLModelHelper {
  public PredictedFeedTopicBuilder(@Nullable GraphQLPredictedFeedTopic model) {
    super(model, GraphQLPredictedFeedTopic.class);
  }
}
