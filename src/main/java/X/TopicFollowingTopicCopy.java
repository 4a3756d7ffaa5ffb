package X;

import com.facebook.graphql.model.GraphQLTopicFollowingTopic;

import javax.annotation.Nullable;

public final class TopicFollowingTopicCopy extends GraphQLModelHelper {
  public TopicFollowingTopicCopy(@Nullable GraphQLTopicFollowingTopic model) {
    super(model, GraphQLTopicFollowingTopic.class);
  }
}
