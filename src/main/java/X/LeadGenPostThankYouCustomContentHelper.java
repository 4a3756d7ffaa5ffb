package X;

import com.facebook.graphql.model.GraphQLLeadGenPostThankYouCustomContent;

import javax.annotation.Nullable;

public final class LeadGenPostThankYouCustomContentHelper extends GraphQLModelHelper {
  public LeadGenPostThankYouCustomContentHelper(@Nullable GraphQLLeadGenPostThankYouCustomContent model) {
    super(model, GraphQLLeadGenPostThankYouCustomContent.class);
  }
}
