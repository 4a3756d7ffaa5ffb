package X;

import com.facebook.graphql.model.GraphQLXFBFactsInCommentsConfig;

import javax.annotation.Nullable;

public final class FactsInCommentsConfigTree extends GraphQLModelHelper {
  public FactsInCommentsConfigTree(@Nullable GraphQLXFBFactsInCommentsConfig model) {
    super(model, GraphQLXFBFactsInCommentsConfig.class);
  }
}
