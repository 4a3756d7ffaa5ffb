package X;

import com.facebook.graphql.model.GraphQLSuggestedCompositionsConnection;

import javax.annotation.Nullable;

public final class SuggestedCompositionsConnectionHelper extends GraphQLModelHelper {
  public SuggestedCompositionsConnectionHelper(@Nullable GraphQLSuggestedCompositionsConnection model) {
    super(model, GraphQLSuggestedCompositionsConnection.class);
  }
}
