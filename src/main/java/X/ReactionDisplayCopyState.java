package X;

import com.facebook.graphql.model.GraphQLReactionDisplayConfig;

import javax.annotation.Nullable;

public final class ReactionDisplayCopyState extends GraphQLModelHelper {
  public ReactionDisplayCopyState(@Nullable GraphQLReactionDisplayConfig model) {
    super(model, GraphQLReactionDisplayConfig.class);
  }

  public static ReactionDisplayCopyState wrap(@Nullable GraphQLReactionDisplayConfig model) {
    return new ReactionDisplayCopyState(model);
  }
}
