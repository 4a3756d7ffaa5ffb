package X;

import com.facebook.graphql.model.GraphQLUnifiedProductTagInterface;

import javax.annotation.Nullable;

public final class ProductTagModelWrapper extends GraphQLModelHelper {
  public ProductTagModelWrapper(@Nullable GraphQLUnifiedProductTagInterface model) {
    super(model, GraphQLUnifiedProductTagInterface.class);
  }

  public static ProductTagModelWrapper fromModel(@Nullable GraphQLUnifiedProductTagInterface model) {
    return new ProductTagModelWrapper(model);
  }
}
