package X;

import com.facebook.graphql.model.GraphQLGraphSearchQueryTitle;

import javax.annotation.Nullable;

public final class GraphSearchQueryTitleAdapter extends GraphQLModelHelper {
  public GraphSearchQueryTitleAdapter(@Nullable GraphQLGraphSearchQueryTitle model) {
    super(model, GraphQLGraphSearchQueryTitle.class);
  }
}
