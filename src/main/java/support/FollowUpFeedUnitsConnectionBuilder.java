package support;

import com.facebook.graphql.model.GraphQLFollowUpFeedUnitsConnection;

import javax.annotation.Nullable;

public final class FollowUpFeedUnitsConnectionBuilder extends GraphQLModelHelper {
  public FollowUpFeedUnitsConnectionBuilder(@Nullable GraphQLFollowUpFeedUnitsConnection model) {
    super(model, GraphQLFollowUpFeedUnitsConnection.class);
  }
}
