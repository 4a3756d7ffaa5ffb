package X;

import com.facebook.graphql.model.GraphQLGroupCommerceProductItemPotentialBuyersConnection;

import javax.annotation.Nullable;

public final class GroupCommerceProductItemPotentialBuyersConnectionBuilder extends GraphQLModelHelper {
  public GroupCommerceProductItemPotentialBuyersConnectionBuilder(@Nullable GraphQLGroupCommerceProductItemPotentialBuyersConnection model) {
    super(model, GraphQLGroupCommerceProductItemPotentialBuyersConnection.class);
  }
}
