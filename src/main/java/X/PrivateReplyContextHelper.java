package X;

import com.facebook.graphql.model.GraphQLPrivateReplyContext;

import javax.annotation.Nullable;

public final class PrivateReplyContextHelper extends GraphQLModelHelper {
  public PrivateReplyContextHelper(@Nullable GraphQLPrivateReplyContext model) {
    super(model, GraphQLPrivateReplyContext.class);
  }

  public static PrivateReplyContextHelper wrap(@Nullable GraphQLPrivateReplyContext model) {
    return new PrivateReplyContextHelper(model);
  }
}
