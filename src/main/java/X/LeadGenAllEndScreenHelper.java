package X;

import com.facebook.graphql.model.GraphQLLeadGenAllEndScreen;

import javax.annotation.Nullable;

public final class LeadGenAllEndScreenHelper extends GraphQLModelHelper {
  public LeadGenAllEndScreenHelper(@Nullable GraphQLLeadGenAllEndScreen model) {
    super(model, GraphQLLeadGenAllEndScreen.class);
  }

  public static LeadGenAllEndScreenHelper create(@Nullable GraphQLLeadGenAllEndScreen model) {
    return new LeadGenAllEndScreenHelper(model);
  }
}
