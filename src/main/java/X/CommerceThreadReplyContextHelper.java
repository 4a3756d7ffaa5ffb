package X;

import com.facebook.graphql.model.GraphQLCommerceThreadReplyContext;

import javax.annotation.Nullable;

public final class CommerceThreadReplyContextHelper extends GraphQLModelHelper {
  public CommerceThreadReplyContextHelper(@Nullable GraphQLCommerceThreadReplyContext model) {
    super(model, GraphQLCommerceThreadReplyContext.class);
  }
}
