package X;

import com.facebook.graphql.model.GraphQLLeadGenPhoneNumberValidationExemption;

import javax.annotation.Nullable;

public final class LeadGenPhoneNumberValidationExemptionHelper extends GraphQLModelHelper {
  public LeadGenPhoneNumberValidationExemptionHelper(@Nullable GraphQLLeadGenPhoneNumberValidationExemption model) {
    super(model, GraphQLLeadGenPhoneNumberValidationExemption.class);
  }
}
