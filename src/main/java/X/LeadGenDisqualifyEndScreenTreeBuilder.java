package X;

import com.facebook.graphql.model.GraphQLLeadGenDisqualifyEndScreen;

import javax.annotation.Nullable;

public final class LeadGenDisqualifyEndScreenTreeBuilder extends GraphQLModelHelper {
  public LeadGenDisqualifyEndScreenTreeBuilder(@Nullable GraphQLLeadGenDisqualifyEndScreen model) {
    super(model, GraphQLLeadGenDisqualifyEndScreen.class);
  }
}
