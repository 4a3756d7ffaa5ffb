package shared;

import com.facebook.graphql.model.GraphQLRelevantReactorsEdge;

import javax.annotation.Nullable;

public final class RelevantReactorsEdgeBuilder extends ModelBuilder {
  public RelevantReactorsEdgeBuilder(@Nullable GraphQLRelevantReactorsEdge model) {
    super(model, GraphQLRelevantReactorsEdge.class);
  }
}
