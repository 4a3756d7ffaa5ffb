package X;

import com.facebook.graphql.model.GraphQLMessageButton;

import javax.annotation.Nullable;

public final class MessageButtonTreeBuilder extends GraphQLModelHelper {
  public MessageButtonTreeBuilder(@Nullable GraphQLMessageButton model) {
    super(model, GraphQLMessageButton.class);
  }
}
