package X;

import com.facebook.graphql.model.GraphQLGroup;

import javax.annotation.Nullable;

public final class GroupBuilder extends GraphQLModelHelper {
  public GroupBuilder(@Nullable GraphQLGroup model) {
    super(model, GraphQLGroup.class);
  }

  public static GroupBuilder fromModel(@Nullable GraphQLGroup model) {
    return new GroupBuilder(model);
  }
}
