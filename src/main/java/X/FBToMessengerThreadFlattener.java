package X;

import com.facebook.graphql.model.GraphQLFBToMessengerThreadActionLink;

import javax.annotation.Nullable;

public final class FBToMessengerThreadFlattener extends GraphQLModelHelper {
  public FBToMessengerThreadFlattener(@Nullable GraphQLFBToMessengerThreadActionLink model) {
    super(model, GraphQLFBToMessengerThreadActionLink.class);
  }
}
