package X;

import com.facebook.graphql.model.GraphQLProductionPrompt;

import javax.annotation.Nullable;

public final class ProductionPromptTreeBuilder extends GraphQLModelHelper {
  public ProductionPromptTreeBuilder(@Nullable GraphQLProductionPrompt model) {
    super(model, GraphQLProductionPrompt.class);
  }
}
