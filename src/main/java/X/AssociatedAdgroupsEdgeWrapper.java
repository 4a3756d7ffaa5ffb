package X;

import com.facebook.graphql.model.GraphQLAssociatedAdgroupsEdge;

import javax.annotation.Nullable;

public final class AssociatedAdgroupsEdgeWrapper extends GraphQLModelHelper {
  public AssociatedAdgroupsEdgeWrapper(@Nullable GraphQLAssociatedAdgroupsEdge model) {
    super(model, GraphQLAssociatedAdgroupsEdge.class);
  }
}
