package shared;

import com.facebook.graphql.model.GraphQLReactionUnitComponent;

import javax.annotation.Nullable;

public final class ReactionUnitComponentBuilder extends ModelBuilder {
  public ReactionUnitComponentBuilder(@Nullable GraphQLReactionUnitComponent model) {
    super(model, GraphQLReactionUnitComponent.class);
  }
}
