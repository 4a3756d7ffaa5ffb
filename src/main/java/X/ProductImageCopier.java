package X;

import com.facebook.graphql.model.GraphQLProductImage;

import javax.annotation.Nullable;

public final class ProductImageCopier extends GraphQLModelHelper {
  public ProductImageCopier(@Nullable GraphQLProductImage model) {
    super(model, GraphQLProductImage.class);
  }
}
