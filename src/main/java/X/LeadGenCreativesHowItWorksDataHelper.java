package X;

import com.facebook.graphql.model.GraphQLLeadGenCreativesHowItWorksData;

import javax.annotation.Nullable;

public final class LeadGenCreativesHowItWorksDataHelper extends GraphQLModelHelper {
  public LeadGenCreativesHowItWorksDataHelper(@Nullable GraphQLLeadGenCreativesHowItWorksData model) {
    super(model, GraphQLLeadGenCreativesHowItWorksData.class);
  }
}
