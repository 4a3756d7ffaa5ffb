package X;

import com.facebook.graphql.model.GraphQLProfile;

import javax.annotation.Nullable;

public final class ProfileTreeBuilder extends GraphQLModelHelper {
  public ProfileTreeBuilder(@Nullable GraphQLProfile model) {
    super(model, GraphQLProfile.class);
  }

  public static ProfileTreeBuilder create(@Nullable GraphQLProfile model) {
    return new ProfileTreeBuilder(model);
  }
}
