package X;

import com.facebook.graphql.model.GraphQLProductTagSuggestedProduct;

import javax.annotation.Nullable;

public final class ProductTagSuggestedProductTreeBuilder extends GraphQLModelHelper {
  public ProductTagSuggestedProductTreeBuilder(@Nullable GraphQLProductTagSuggestedProduct model) {
    super(model, GraphQLProductTagSuggestedProduct.class);
  }
}
