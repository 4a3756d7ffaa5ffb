package X;

import com.facebook.graphql.model.GraphQLXFBActiveNowStatusTrayFeedObjectUsersToShowConnection;

import javax.annotation.Nullable;

public final class ActiveNowUsersConnectionBuilder extends GraphQLModelHelper {
  public ActiveNowUsersConnectionBuilder(@Nullable GraphQLXFBActiveNowStatusTrayFeedObjectUsersToShowConnection model) {
    super(model, GraphQLXFBActiveNowStatusTrayFeedObjectUsersToShowConnection.class);
  }
}
