package X;

import com.facebook.graphql.model.GraphQLInspirationsPromptsEdge;

import javax.annotation.Nullable;

public final class InspirationsPromptsEdgeTree extends GraphQLModelHelper {
  public InspirationsPromptsEdgeTree(@Nullable GraphQLInspirationsPromptsEdge model) {
    super(model, GraphQLInspirationsPromptsEdge.class);
  }
}
