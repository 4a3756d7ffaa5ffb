package X;

import com.facebook.graphql.model.GraphQLPayToAccessPackage;

import javax.annotation.Nullable;

public final class PayToAccessPackageTraverser extends GraphQLModelHelper {
  public PayToAccessPackageTraverser(@Nullable GraphQLPayToAccessPackage model) {
    super(model, GraphQLPayToAccessPackage.class);
  }
}
