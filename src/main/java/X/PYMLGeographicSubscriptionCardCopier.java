package X;

import com.facebook.graphql.model.GraphQLPYMLGeographicSubscriptionCard;

import javax.annotation.Nullable;

public final class PYMLGeographicSubscriptionCardCopier extends GraphQLModelHelper {
  public PYMLGeographicSubscriptionCardCopier(@Nullable GraphQLPYMLGeographicSubscriptionCard model) {
    super(model, GraphQLPYMLGeographicSubscriptionCard.class);
  }

  public static PYMLGeographicSubscriptionCardCopier create(@Nullable GraphQLPYMLGeographicSubscriptionCard model) {
    return new PYMLGeographicSubscriptionCardCopier(model);
  }
}
