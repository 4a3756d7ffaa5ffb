package X;

import com.facebook.graphql.model.GraphQLSuggestedCompositionsEdge;

import javax.annotation.Nullable;

public final class SuggestedCompositionsEdgeCopier extends GraphQLModelHelper {
  public SuggestedCompositionsEdgeCopier(@Nullable GraphQLSuggestedCompositionsEdge model) {
    super(model, GraphQLSuggestedCompositionsEdge.class);
  }
}
