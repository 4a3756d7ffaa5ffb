package X;

import com.facebook.graphql.model.GraphQLCommunityChatFeedObject;

import javax.annotation.Nullable;

public final class CommunityChatFeedObjectHelper extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails defaults;

  public CommunityChatFeedObjectHelper(@Nullable GraphQLCommunityChatFeedObject model) {
    super(model, GraphQLCommunityChatFeedObject.class);
  }
}
