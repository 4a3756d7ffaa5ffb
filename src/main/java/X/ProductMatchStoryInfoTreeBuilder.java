package X;

import com.facebook.graphql.model.GraphQLProductMatchStoryInfo;

import javax.annotation.Nullable;

public final class ProductMatchStoryInfoTreeBuilder extends GraphQLModelHelper {
  public ProductMatchStoryInfoTreeBuilder(@Nullable GraphQLProductMatchStoryInfo model) {
    super(model, GraphQLProductMatchStoryInfo.class);
  }
}
