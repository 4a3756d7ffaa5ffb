package X;

import com.facebook.graphql.model.GraphQLNeoApprovedUser;

import javax.annotation.Nullable;

public final class NeoApprovedUserBuilder extends GraphQLModelHelper {
  public NeoApprovedUserBuilder(@Nullable GraphQLNeoApprovedUser model) {
    super(model, GraphQLNeoApprovedUser.class);
  }
}
