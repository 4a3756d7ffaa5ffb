package X;

import com.facebook.graphql.model.GraphQLLeadGenNativeFormRoutingInfo;

import javax.annotation.Nullable;

public final class LeadGenNativeFormRoutingInfoHelper extends GraphQLModelHelper {
  public LeadGenNativeFormRoutingInfoHelper(@Nullable GraphQLLeadGenNativeFormRoutingInfo model) {
    super(model, GraphQLLeadGenNativeFormRoutingInfo.class);
  }

  public static LeadGenNativeFormRoutingInfoHelper create(@Nullable GraphQLLeadGenNativeFormRoutingInfo model) {
    return new LeadGenNativeFormRoutingInfoHelper(model);
  }
}
