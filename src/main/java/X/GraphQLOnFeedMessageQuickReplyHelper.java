package X;

import com.facebook.graphql.model.GraphQLOnFeedMessageQuickReply;

import javax.annotation.Nullable;

public final class GraphQLOnFeedMessageQuickReplyHelper extends GraphQLModelHelper {
  public GraphQLOnFeedMessageQuickReplyHelper(@Nullable GraphQLOnFeedMessageQuickReply model) {
    super(model, GraphQLOnFeedMessageQuickReply.class);
  }
}
