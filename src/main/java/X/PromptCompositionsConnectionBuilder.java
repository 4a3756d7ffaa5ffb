package X;

import com.facebook.graphql.model.GraphQLStoryPromptCompositionsConnection;

import javax.annotation.Nullable;

public final class PromptCompositionsConnectionBuilder extends GraphQLModelHelper {
  public PromptCompositionsConnectionBuilder(@Nullable GraphQLStoryPromptCompositionsConnection model) {
    super(model, GraphQLStoryPromptCompositionsConnection.class);
  }
}
