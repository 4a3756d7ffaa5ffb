package X;

import com.facebook.graphql.model.GraphQLGroupCommerceProductItem;

import javax.annotation.Nullable;

public final class GroupCommerceProductItemBuilder extends GraphQLModelHelper {
  public GroupCommerceProductItemBuilder(@Nullable GraphQLGroupCommerceProductItem model) {
    super(model, GraphQLGroupCommerceProductItem.class);
  }
}
