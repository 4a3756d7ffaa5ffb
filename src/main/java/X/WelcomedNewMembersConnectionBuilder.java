package X;

import com.facebook.graphql.model.GraphQLWelcomedNewMembersConnection;

import javax.annotation.Nullable;

public final class WelcomedNewMembersConnectionBuilder extends GraphQLModelHelper {
  public WelcomedNewMembersConnectionBuilder(@Nullable GraphQLWelcomedNewMembersConnection model) {
    super(model, GraphQLWelcomedNewMembersConnection.class);
  }
}
