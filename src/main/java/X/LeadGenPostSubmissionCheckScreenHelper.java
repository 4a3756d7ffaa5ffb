package X;

import com.facebook.graphql.model.GraphQLLeadGenPostSubmissionCheckScreen;

import javax.annotation.Nullable;

public final class LeadGenPostSubmissionCheckScreenHelper extends GraphQLModelHelper {
  public LeadGenPostSubmissionCheckScreenHelper(@Nullable GraphQLLeadGenPostSubmissionCheckScreen model) {
    super(model, GraphQLLeadGenPostSubmissionCheckScreen.class);
  }
}
