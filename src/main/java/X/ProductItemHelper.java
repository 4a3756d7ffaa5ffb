package X;

import com.facebook.graphql.model.GraphQLProductItem;

import javax.annotation.Nullable;

public final class ProductItemHelper extends GraphQLModelHelper {
  public ProductItemHelper(@Nullable GraphQLProductItem model) {
    super(model, GraphQLProductItem.class);
  }

  public static ProductItemHelper wrap(@Nullable GraphQLProductItem model) {
    return new ProductItemHelper(model);
  }
}
