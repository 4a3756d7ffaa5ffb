package X;

import com.facebook.graphql.model.GraphQLShortFormVideoContext;

import javax.annotation.Nullable;

public final class ShortFormVideoContextTreeBuilder extends GraphQLModelHelper {
  public ShortFormVideoContextTreeBuilder(@Nullable GraphQLShortFormVideoContext model) {
    super(model, GraphQLShortFormVideoContext.class);
  }
}
