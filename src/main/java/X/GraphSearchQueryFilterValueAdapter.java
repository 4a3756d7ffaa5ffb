package X;

import com.facebook.graphql.model.GraphQLGraphSearchQueryFilterValue;

import javax.annotation.Nullable;

public final class GraphSearchQueryFilterValueAdapter extends GraphQLModelHelper {
  public GraphSearchQueryFilterValueAdapter(@Nullable GraphQLGraphSearchQueryFilterValue model) {
    super(model, GraphQLGraphSearchQueryFilterValue.class);
  }
}
