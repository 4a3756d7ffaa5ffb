package X;

import com.facebook.graphql.model.GraphQLCatalogItemUnitPrice;

import javax.annotation.Nullable;

public final class CatalogItemUnitPriceBuilder extends GraphQLModelHelper {
  public CatalogItemUnitPriceBuilder(@Nullable GraphQLCatalogItemUnitPrice model) {
    super(model, GraphQLCatalogItemUnitPrice.class);
  }
}
