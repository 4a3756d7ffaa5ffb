package X;

import com.facebook.graphql.model.GraphQLMessageThread;

import javax.annotation.Nullable;

public final class MessageThreadTreeBuilder extends GraphQLModelHelper {
  public MessageThreadTreeBuilder(@Nullable GraphQLMessageThread model) {
    super(model, GraphQLMessageThread.class);
  }
}
