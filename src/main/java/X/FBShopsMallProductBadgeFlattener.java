package X;

import com.facebook.graphql.model.GraphQLFBShopsMallProductBadge;

import javax.annotation.Nullable;

public final class FBShopsMallProductBadgeFlattener extends GraphQLModelHelper {
  public FBShopsMallProductBadgeFlattener(@Nullable GraphQLFBShopsMallProductBadge model) {
    super(model, GraphQLFBShopsMallProductBadge.class);
  }
}
