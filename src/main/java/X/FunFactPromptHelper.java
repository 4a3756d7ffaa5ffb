package X;

import com.facebook.graphql.model.GraphQLFunFactPrompt;

import javax.annotation.Nullable;

public final class FunFactPromptHelper extends GraphQLModelHelper {
  public FunFactPromptHelper(@Nullable GraphQLFunFactPrompt model) {
    super(model, GraphQLFunFactPrompt.class);
  }

  public static FunFactPromptHelper create(@Nullable GraphQLFunFactPrompt model) {
    return new FunFactPromptHelper(model);
  }
}
