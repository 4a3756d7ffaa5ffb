package common;

import com.facebook.graphql.model.GraphQLPollItem;

import javax.annotation.Nullable;

public final class PollItemHelper extends GraphQLModelHelper {
  public PollItemHelper(@Nullable GraphQLPollItem model) {
    super(model, GraphQLPollItem.class);
  }

  public static PollItemHelper fromModel(@Nullable GraphQLPollItem model) {
    return new PollItemHelper(model);
  }
}
