package shared;

import com.facebook.graphql.model.GraphQLSalesPromo;

import javax.annotation.Nullable;

public final class SalesPromoWrapper extends GraphQLModelHelper {
  public SalesPromoWrapper(@Nullable GraphQLSalesPromo model) {
    super(model, GraphQLSalesPromo.class);
  }
}
