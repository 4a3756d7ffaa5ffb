package X;

import com.facebook.graphql.model.GraphQLPAYEntProfileWithShop;

import javax.annotation.Nullable;

public final class EntProfileWithShopCopier extends GraphQLModelHelper {
  public EntProfileWithShopCopier(@Nullable GraphQLPAYEntProfileWithShop model) {
    super(model, GraphQLPAYEntProfileWithShop.class);
  }
}
