package X;

import com.facebook.graphql.model.GraphQLInspirationsCategoriesEdge;

import javax.annotation.Nullable;

public final class InspirationsCategoriesEdgeTree extends GraphQLModelHelper {
  public InspirationsCategoriesEdgeTree(@Nullable GraphQLInspirationsCategoriesEdge model) {
    super(model, GraphQLInspirationsCategoriesEdge.class);
  }
}
