package shared;

import com.facebook.graphql.model.GraphQLDirectlyCallableUser;

import javax.annotation.Nullable;

public final class DirectlyCallableUserGraphHelper extends GraphQLModelHelper {
  public DirectlyCallableUserGraphHelper(@Nullable GraphQLDirectlyCallableUser model) {
    super(model, GraphQLDirectlyCallableUser.class);
  }

  public static DirectlyCallableUserGraphHelper of(@Nullable GraphQLDirectlyCallableUser model) {
    return new DirectlyCallableUserGraphHelper(model);
  }
}
