package modelsupport;

import com.facebook.graphql.model.GraphQLEventHostsConnection;

import javax.annotation.Nullable;

public final class EventHostsConnectionTreeNode extends GraphQLModelHelper {
  public EventHostsConnectionTreeNode(@Nullable GraphQLEventHostsConnection model) {
    super(model, GraphQLEventHostsConnection.class);
  }
}
