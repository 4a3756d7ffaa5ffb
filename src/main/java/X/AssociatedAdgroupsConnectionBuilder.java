package X;

import com.facebook.graphql.model.GraphQLAssociatedAdgroupsConnection;

import javax.annotation.Nullable;

public final class AssociatedAdgroupsConnectionBuilder extends GraphQLModelHelper {
  public AssociatedAdgroupsConnectionBuilder(@Nullable GraphQLAssociatedAdgroupsConnection model) {
    super(model, GraphQLAssociatedAdgroupsConnection.class);
  }
}
