package X;

import com.facebook.graphql.model.GraphQLBylineFragment;

import javax.annotation.Nullable;

public final class BylineTreeBuilder extends GraphQLModelHelper {
  public BylineTreeBuilder(@Nullable GraphQLBylineFragment model) {
    super(model, GraphQLBylineFragment.class);
  }
}
