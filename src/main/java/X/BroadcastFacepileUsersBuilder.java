package X;

import com.facebook.graphql.model.GraphQLBroadcastScheduleFacepileUsersConnection;

import javax.annotation.Nullable;

public final class BroadcastFacepileUsersBuilder extends GraphQLModelHelper {
  public BroadcastFacepileUsersBuilder(@Nullable GraphQLBroadcastScheduleFacepileUsersConnection model) {
    super(model, GraphQLBroadcastScheduleFacepileUsersConnection.class);
  }
}
