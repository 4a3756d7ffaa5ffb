package X;

import com.facebook.graphql.model.GraphQLLeadGenPostSubmissionCheckConfig;

import javax.annotation.Nullable;

public final class LeadGenPostSubmissionCheckConfigHelper extends GraphQLModelHelper {
  public LeadGenPostSubmissionCheckConfigHelper(@Nullable GraphQLLeadGenPostSubmissionCheckConfig model) {
    super(model, GraphQLLeadGenPostSubmissionCheckConfig.class);
  }
}
