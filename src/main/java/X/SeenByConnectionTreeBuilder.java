package X;

import com.facebook.graphql.model.GraphQLSeenByConnection;

import javax.annotation.Nullable;

public final class SeenByConnectionTreeBuilder extends GraphQLModelHelper {
  public SeenByConnectionTreeBuilder(@Nullable GraphQLSeenByConnection model) {
    super(model, GraphQLSeenByConnection.class);
  }

  public static SeenByConnectionTreeBuilder from(@Nullable GraphQLSeenByConnection model) {
    return new SeenByConnectionTreeBuilder(model);
  }
}
