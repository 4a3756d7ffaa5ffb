package modelsupport;

import com.facebook.graphql.model.GraphQLEventConnectedUsersConnection;

import javax.annotation.Nullable;

public final class EventConnectedUsersConnectionTreeNode extends GraphQLModelHelper {
  public EventConnectedUsersConnectionTreeNode(@Nullable GraphQLEventConnectedUsersConnection model) {
    super(model, GraphQLEventConnectedUsersConnection.class);
  }
}
