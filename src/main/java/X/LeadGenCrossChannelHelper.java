package X;

import com.facebook.graphql.model.GraphQLLeadGenCrossChannel;

import javax.annotation.Nullable;

public final class LeadGenCrossChannelHelper extends GraphQLModelHelper {
  public LeadGenCrossChannelHelper(@Nullable GraphQLLeadGenCrossChannel model) {
    super(model, GraphQLLeadGenCrossChannel.class);
  }
}
