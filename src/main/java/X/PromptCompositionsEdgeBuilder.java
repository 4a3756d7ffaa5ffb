package X;

import com.facebook.graphql.model.GraphQLStoryPromptCompositionsEdge;

import javax.annotation.Nullable;

public final class PromptCompositionsEdgeBuilder extends GraphQLModelHelper {
  public PromptCompositionsEdgeBuilder(@Nullable GraphQLStoryPromptCompositionsEdge model) {
    super(model, GraphQLStoryPromptCompositionsEdge.class);
  }
}
