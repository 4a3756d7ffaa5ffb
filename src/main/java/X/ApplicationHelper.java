package X;

import com.facebook.graphql.model.GraphQLApplication;

import javax.annotation.Nullable;

public final class ApplicationHelper extends GraphQLModelHelper {
  public ApplicationHelper(@Nullable GraphQLApplication model) {
    super(model, GraphQLApplication.class);
  }

  public static ApplicationHelper wrap(@Nullable GraphQLApplication model) {
    return new ApplicationHelper(model);
  }
}
