package X;

import com.facebook.graphql.model.GraphQLOfferCouponCode;

import javax.annotation.Nullable;

public final class GraphQLOfferCouponCodeHelper extends GraphQLModelHelper {
  public GraphQLOfferCouponCodeHelper(@Nullable GraphQLOfferCouponCode model) {
    super(model, GraphQLOfferCouponCode.class);
  }
}
