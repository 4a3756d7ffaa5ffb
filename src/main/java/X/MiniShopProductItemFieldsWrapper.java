package X;

import com.facebook.graphql.model.GraphQLMiniShopProductItemFields;

import javax.annotation.Nullable;

public final class MiniShopProductItemFieldsWrapper extends GraphQLModelHelper {
  public MiniShopProductItemFieldsWrapper(@Nullable GraphQLMiniShopProductItemFields model) {
    super(model, GraphQLMiniShopProductItemFields.class);
  }
}
