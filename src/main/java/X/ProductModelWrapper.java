package X;

import com.facebook.graphql.model.GraphQLUnifiedProductInterface;

import javax.annotation.Nullable;

public final class ProductModelWrapper extends GraphQLModelHelper {
  public ProductModelWrapper(@Nullable GraphQLUnifiedProductInterface model) {
    super(model, GraphQLUnifiedProductInterface.class);
  }

  public static ProductModelWrapper fromModel(@Nullable GraphQLUnifiedProductInterface model) {
    return new ProductModelWrapper(model);
  }
}
