package X;

import com.facebook.graphql.model.GraphQLGraphSearchQueryFilterValuesConnection;

import javax.annotation.Nullable;

public final class GraphSearchQueryFilterValuesConnectionAdapter extends GraphQLModelHelper {
  public GraphSearchQueryFilterValuesConnectionAdapter(@Nullable GraphQLGraphSearchQueryFilterValuesConnection model) {
    super(model, GraphQLGraphSearchQueryFilterValuesConnection.class);
  }
}
