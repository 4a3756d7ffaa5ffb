package shared;

import com.facebook.graphql.model.GraphQLReactorsOfContentEdge;

import javax.annotation.Nullable;

public final class ReactorsOfContentEdgeBuilder extends ModelBuilder {
  public ReactorsOfContentEdgeBuilder(@Nullable GraphQLReactorsOfContentEdge model) {
    super(model, GraphQLReactorsOfContentEdge.class);
  }

  public static ReactorsOfContentEdgeBuilder from(@Nullable GraphQLReactorsOfContentEdge model) {
    return new ReactorsOfContentEdgeBuilder(model);
  }
}
