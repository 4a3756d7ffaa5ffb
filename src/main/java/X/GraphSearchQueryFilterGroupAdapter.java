package X;

import com.facebook.graphql.model.GraphQLGraphSearchQueryFilterGroup;

import javax.annotation.Nullable;

public final class GraphSearchQueryFilterGroupAdapter extends GraphQLModelHelper {
  public GraphSearchQueryFilterGroupAdapter(@Nullable GraphQLGraphSearchQueryFilterGroup model) {
    super(model, GraphQLGraphSearchQueryFilterGroup.class);
  }
}
