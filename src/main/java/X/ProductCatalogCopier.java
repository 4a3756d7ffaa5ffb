package X;

import com.facebook.graphql.model.GraphQLProductCatalog;

import javax.annotation.Nullable;

public final class ProductCatalogCopier extends GraphQLModelHelper {
  public ProductCatalogCopier(@Nullable GraphQLProductCatalog model) {
    super(model, GraphQLProductCatalog.class);
  }
}
