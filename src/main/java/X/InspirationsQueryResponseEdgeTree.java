package X;

import com.facebook.graphql.model.GraphQLInspirationsQueryResponseEdge;

import javax.annotation.Nullable;

public final class InspirationsQueryResponseEdgeTree extends GraphQLModelHelper {
  public InspirationsQueryResponseEdgeTree(@Nullable GraphQLInspirationsQueryResponseEdge model) {
    super(model, GraphQLInspirationsQueryResponseEdge.class);
  }
}
