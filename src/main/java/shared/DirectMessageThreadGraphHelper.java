package shared;

import com.facebook.graphql.model.GraphQLDirectMessageThread;

import javax.annotation.Nullable;

public final class DirectMessageThreadGraphHelper extends GraphQLModelHelper {
  public DirectMessageThreadGraphHelper(@Nullable GraphQLDirectMessageThread model) {
    super(model, GraphQLDirectMessageThread.class);
  }
}
