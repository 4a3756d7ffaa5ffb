package X;

import com.facebook.graphql.model.GraphQLMessageThreadKey;

import javax.annotation.Nullable;

public final class MessageThreadKeyTreeBuilder extends GraphQLModelHelper {
  public MessageThreadKeyTreeBuilder(@Nullable GraphQLMessageThreadKey model) {
    super(model, GraphQLMessageThreadKey.class);
  }
}
