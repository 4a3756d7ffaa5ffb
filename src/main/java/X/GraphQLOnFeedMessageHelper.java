package X;

import com.facebook.graphql.model.GraphQLOnFeedMessage;

import javax.annotation.Nullable;

public final class GraphQLOnFeedMessageHelper extends GraphQLModelHelper {
  public GraphQLOnFeedMessageHelper(@Nullable GraphQLOnFeedMessage model) {
    super(model, GraphQLOnFeedMessage.class);
  }

  public static GraphQLOnFeedMessageHelper fromModel(@Nullable GraphQLOnFeedMessage model) {
    return new GraphQLOnFeedMessageHelper(model);
  }
}
