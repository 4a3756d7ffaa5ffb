package X;

import com.facebook.graphql.model.GraphQLLeadGenPostSubmissionCheckConfigScreen;

import javax.annotation.Nullable;

public final class LeadGenPostSubmissionCheckConfigScreenHelper extends GraphQLModelHelper {
  public LeadGenPostSubmissionCheckConfigScreenHelper(@Nullable GraphQLLeadGenPostSubmissionCheckConfigScreen model) {
    super(model, GraphQLLeadGenPostSubmissionCheckConfigScreen.class);
  }

  public static LeadGenPostSubmissionCheckConfigScreenHelper create(@Nullable GraphQLLeadGenPostSubmissionCheckConfigScreen model) {
    return new LeadGenPostSubmissionCheckConfigScreenHelper(model);
  }
}
