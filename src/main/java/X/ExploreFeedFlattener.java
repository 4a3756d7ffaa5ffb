package X;

import com.facebook.graphql.model.GraphQLExploreFeed;

import javax.annotation.Nullable;

public final class ExploreFeedFlattener extends GraphQLModelHelper {
  public ExploreFeedFlattener(@Nullable GraphQLExploreFeed model) {
    super(model, GraphQLExploreFeed.class);
  }
}
