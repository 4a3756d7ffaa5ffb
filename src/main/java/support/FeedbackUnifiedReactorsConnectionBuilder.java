package support;

import com.facebook.graphql.model.GraphQLFeedbackUnifiedReactorsConnection;

import javax.annotation.Nullable;

public final class FeedbackUnifiedReactorsConnectionBuilder extends GraphQLModelHelper {
  public FeedbackUnifiedReactorsConnectionBuilder(@Nullable GraphQLFeedbackUnifiedReactorsConnection model) {
    super(model, GraphQLFeedbackUnifiedReactorsConnection.class);
  }
}
