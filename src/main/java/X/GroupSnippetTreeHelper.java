package X;

import com.facebook.graphql.model.GraphQLGroupSnippet;

import javax.annotation.Nullable;

public final class GroupSnippetTreeHelper extends GraphQLModelHelper {
  public GroupSnippetTreeHelper(@Nullable GraphQLGroupSnippet model) {
    super(model, GraphQLGroupSnippet.class);
  }
}
