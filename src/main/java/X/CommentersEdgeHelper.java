package X;

import com.facebook.graphql.model.GraphQLCommentersEdge;

import javax.annotation.Nullable;

public final class CommentersEdgeHelper extends GraphQLModelHelper {
  public CommentersEdgeHelper(@Nullable GraphQLCommentersEdge model) {
    super(model, GraphQLCommentersEdge.class);
  }
}
