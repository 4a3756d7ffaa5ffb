package X;

import com.facebook.graphql.model.GraphQLSubstoriesConnection;

import javax.annotation.Nullable;

public final class SubstoriesConnectionHelper extends GraphQLModelHelper {
  public SubstoriesConnectionHelper(@Nullable GraphQLSubstoriesConnection model) {
    super(model, GraphQLSubstoriesConnection.class);
  }

  public static SubstoriesConnectionHelper create(@Nullable GraphQLSubstoriesConnection model) {
    return new SubstoriesConnectionHelper(model);
  }
}
