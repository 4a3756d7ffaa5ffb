package X;

import com.facebook.graphql.model.GraphQLWatchFeedbackEntity;

import javax.annotation.Nullable;

public final class WatchFeedbackEntityBuilder extends GraphQLModelHelper {
  public WatchFeedbackEntityBuilder(@Nullable GraphQLWatchFeedbackEntity model) {
    super(model, GraphQLWatchFeedbackEntity.class);
  }
}
