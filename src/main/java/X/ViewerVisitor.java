package X;

import com.facebook.graphql.model.GraphQLViewer;

import javax.annotation.Nullable;

public final class ViewerVisitor extends GraphQLModelHelper {
  public ViewerVisitor(@Nullable GraphQLViewer model) {
    super(model, GraphQLViewer.class);
  }

  public static ViewerVisitor fromModel(@Nullable GraphQLViewer model) {
    return new ViewerVisitor(model);
  }
}
