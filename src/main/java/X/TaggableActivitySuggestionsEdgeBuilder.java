package X;

import com.facebook.graphql.model.GraphQLTaggableActivitySuggestionsEdge;

import javax.annotation.Nullable;

public final class TaggableActivitySuggestionsEdgeBuilder extends GraphQLModelHelper {
  public TaggableActivitySuggestionsEdgeBuilder(@Nullable GraphQLTaggableActivitySuggestionsEdge model) {
    super(model, GraphQLTaggableActivitySuggestionsEdge.class);
  }

  public static TaggableActivitySuggestionsEdgeBuilder wrap(@Nullable GraphQLTaggableActivitySuggestionsEdge model) {
    return new TaggableActivitySuggestionsEdgeBuilder(model);
  }
}
