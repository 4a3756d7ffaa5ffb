package X;

import com.facebook.graphql.model.GraphQLTextDelightStylePair;

import javax.annotation.Nullable;

public final class TextDelightStylePairBuilder extends GraphQLModelHelper {
  public TextDelightStylePairBuilder(@Nullable GraphQLTextDelightStylePair model) {
    super(model, GraphQLTextDelightStylePair.class);
  }
}
