package common;

import com.facebook.graphql.model.GraphQLPlace;

import javax.annotation.Nullable;

public final class ModelTreeCursor extends GraphQLModelHelper {
  public ModelTreeCursor(@Nullable GraphQLPlace model) {
    super(model, GraphQLPlace.class);
  }

  public static ModelTreeCursor of(@Nullable GraphQLPlace model) {
    return new ModelTreeCursor(model);
  }
}
