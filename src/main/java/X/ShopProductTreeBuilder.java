package X;

import com.facebook.graphql.model.GraphQLShopProduct;

import javax.annotation.Nullable;

public final class ShopProductTreeBuilder extends GraphQLModelHelper {
  public ShopProductTreeBuilder(@Nullable GraphQLShopProduct model) {
    super(model, GraphQLShopProduct.class);
  }

  public static ShopProductTreeBuilder from(@Nullable GraphQLShopProduct model) {
    return new ShopProductTreeBuilder(model);
  }
}
