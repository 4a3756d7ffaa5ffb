package X;

import com.facebook.graphql.model.GraphQLGroupContentReportersConnection;

import javax.annotation.Nullable;

public final class GroupContentReportersConnectionBuilder extends GraphQLModelHelper {
  public GroupContentReportersConnectionBuilder(@Nullable GraphQLGroupContentReportersConnection model) {
    super(model, GraphQLGroupContentReportersConnection.class);
  }
}
