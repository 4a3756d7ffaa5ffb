package X;

import com.facebook.graphql.model.GraphQLFeedTopicContent;

import javax.annotation.Nullable;

public final class FeedTopicContentBuilder extends GraphQLModelHelper {
  public FeedTopicContentBuilder(@Nullable GraphQLFeedTopicContent model) {
    super(model, GraphQLFeedTopicContent.class);
  }
}
