package X;

import com.facebook.graphql.model.GraphQLGraphSearchQueryFilterValuesEdge;

import javax.annotation.Nullable;

public final class GraphSearchQueryFilterValuesEdgeAdapter extends GraphQLModelHelper {
  public GraphSearchQueryFilterValuesEdgeAdapter(@Nullable GraphQLGraphSearchQueryFilterValuesEdge model) {
    super(model, GraphQLGraphSearchQueryFilterValuesEdge.class);
  }
}
