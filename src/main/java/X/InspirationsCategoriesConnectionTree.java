package X;

import com.facebook.graphql.model.GraphQLInspirationsCategoriesConnection;

import javax.annotation.Nullable;

public final class InspirationsCategoriesConnectionTree extends GraphQLModelHelper {
  public InspirationsCategoriesConnectionTree(@Nullable GraphQLInspirationsCategoriesConnection model) {
    super(model, GraphQLInspirationsCategoriesConnection.class);
  }
}
