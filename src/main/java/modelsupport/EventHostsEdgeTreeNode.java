package modelsupport;

import com.facebook.graphql.model.GraphQLEventHostsEdge;

import javax.annotation.Nullable;

public final class EventHostsEdgeTreeNode extends GraphQLModelHelper {
  public EventHostsEdgeTreeNode(@Nullable GraphQLEventHostsEdge model) {
    super(model, GraphQLEventHostsEdge.class);
  }
}
