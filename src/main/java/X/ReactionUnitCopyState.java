package X;

import com.facebook.graphql.model.GraphQLReactionUnit;

import javax.annotation.Nullable;

public final class ReactionUnitCopyState extends GraphQLModelHelper {
  public ReactionUnitCopyState(@Nullable GraphQLReactionUnit model) {
    super(model, GraphQLReactionUnit.class);
  }
}
