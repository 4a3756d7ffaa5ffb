package X;

import com.facebook.graphql.model.GraphQLGraphSearchResultDecoration;

import javax.annotation.Nullable;

public final class GraphSearchResultDecorationAdapter extends GraphQLModelHelper {
  public GraphSearchResultDecorationAdapter(@Nullable GraphQLGraphSearchResultDecoration model) {
    super(model, GraphQLGraphSearchResultDecoration.class);
  }

  public static GraphSearchResultDecorationAdapter wrap(@Nullable GraphQLGraphSearchResultDecoration model) {
    return new GraphSearchResultDecorationAdapter(model);
  }
}
