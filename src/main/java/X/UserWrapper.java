package X;

import com.facebook.graphql.model.GraphQLUser;

import javax.annotation.Nullable;

public final class UserWrapper extends GraphQLModelHelper {
  public UserWrapper(@Nullable GraphQLUser model) {
    super(model, GraphQLUser.class);
  }

  public static UserWrapper fromModel(@Nullable GraphQLUser model) {
    return new UserWrapper(model);
  }
}
