package X;

import com.facebook.graphql.model.GraphQLGraphSearchQuery;

import javax.annotation.Nullable;

public final class GraphSearchQueryModelCopier extends GraphQLModelHelper {
  public GraphSearchQueryModelCopier(@Nullable GraphQLGraphSearchQuery model) {
    super(model, GraphQLGraphSearchQuery.class);
  }
}
