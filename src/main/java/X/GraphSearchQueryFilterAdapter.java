package X;

import com.facebook.graphql.model.GraphQLGraphSearchQueryFilter;

import javax.annotation.Nullable;

public final class GraphSearchQueryFilterAdapter extends GraphQLModelHelper {
  public GraphSearchQueryFilterAdapter(@Nullable GraphQLGraphSearchQueryFilter model) {
    super(model, GraphQLGraphSearchQueryFilter.class);
  }
}
