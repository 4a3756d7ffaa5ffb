package X;

import com.facebook.graphql.model.GraphQLProductTag;

import javax.annotation.Nullable;

public final class ProductTagTreeBuilder extends GraphQLModelHelper {
  public ProductTagTreeBuilder(@Nullable GraphQLProductTag model) {
    super(model, GraphQLProductTag.class);
  }

  public static ProductTagTreeBuilder create(@Nullable GraphQLProductTag model) {
    return new ProductTagTreeBuilder(model);
  }
}
