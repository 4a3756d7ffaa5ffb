package X;

import com.facebook.graphql.model.GraphQLProductTagProductBox;

import javax.annotation.Nullable;

public final class ProductTagProductBoxTreeBuilder extends GraphQLModelHelper {
  public ProductTagProductBoxTreeBuilder(@Nullable GraphQLProductTagProductBox model) {
    super(model, GraphQLProductTagProductBox.class);
  }

  public static ProductTagProductBoxTreeBuilder create(@Nullable GraphQLProductTagProductBox model) {
    return new ProductTagProductBoxTreeBuilder(model);
  }
}
