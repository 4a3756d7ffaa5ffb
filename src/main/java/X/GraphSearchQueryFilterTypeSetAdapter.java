package X;

import com.facebook.graphql.model.GraphQLGraphSearchQueryFilterTypeSet;

import javax.annotation.Nullable;

public final class GraphSearchQueryFilterTypeSetAdapter extends GraphQLModelHelper {
  public GraphSearchQueryFilterTypeSetAdapter(@Nullable GraphQLGraphSearchQueryFilterTypeSet model) {
    super(model, GraphQLGraphSearchQueryFilterTypeSet.class);
  }
}
