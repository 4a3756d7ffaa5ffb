package X;

import com.facebook.graphql.model.GraphQLGraphSearchSnippet;

import javax.annotation.Nullable;

public final class GraphSearchSnippetAdapter extends GraphQLModelHelper {
  public GraphSearchSnippetAdapter(@Nullable GraphQLGraphSearchSnippet model) {
    super(model, GraphQLGraphSearchSnippet.class);
  }
}
