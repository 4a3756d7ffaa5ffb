package X;

import com.facebook.graphql.model.GraphQLLeadGenNativeFormAllRoutingValue;

import javax.annotation.Nullable;

public final class LeadGenNativeFormAllRoutingValueHelper extends GraphQLModelHelper {
  public LeadGenNativeFormAllRoutingValueHelper(@Nullable GraphQLLeadGenNativeFormAllRoutingValue model) {
    super(model, GraphQLLeadGenNativeFormAllRoutingValue.class);
  }
}
