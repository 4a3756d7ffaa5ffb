package X;

import com.facebook.graphql.model.GraphQLLeadGenNativeFormAllRoutingDestination;

import javax.annotation.Nullable;

public final class LeadGenNativeFormAllRoutingDestinationTreeBuilder extends GraphQLModelHelper {
  public LeadGenNativeFormAllRoutingDestinationTreeBuilder(@Nullable GraphQLLeadGenNativeFormAllRoutingDestination model) {
    super(model, GraphQLLeadGenNativeFormAllRoutingDestination.class);
  }
}
