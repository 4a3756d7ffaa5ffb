package X;

import com.facebook.graphql.model.GraphQLViewerVisitsConnection;

import javax.annotation.Nullable;

public final class ViewerVisitsConnectionVisitor extends GraphQLModelHelper {
  public ViewerVisitsConnectionVisitor(@Nullable GraphQLViewerVisitsConnection model) {
    super(model, GraphQLViewerVisitsConnection.class);
  }
}
