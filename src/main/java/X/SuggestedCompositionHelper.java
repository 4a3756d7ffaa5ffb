package X;

import com.facebook.graphql.model.GraphQLSuggestedComposition;

import javax.annotation.Nullable;

public final class SuggestedCompositionHelper extends GraphQLModelHelper {
  public SuggestedCompositionHelper(@Nullable GraphQLSuggestedComposition model) {
    super(model, GraphQLSuggestedComposition.class);
  }
}
