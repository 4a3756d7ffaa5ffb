package X;

import com.facebook.graphql.model.GraphQLNode;

import javax.annotation.Nullable;

public final class NodeBuilder extends GraphQLModelHelper {
  public NodeBuilder(@Nullable GraphQLNode model) {
    super(model, GraphQLNode.class);
  }

  public static NodeBuilder fromModel(@Nullable GraphQLNode model) {
    return new NodeBuilder(model);
  }
}
