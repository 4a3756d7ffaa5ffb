package X;

import com.facebook.graphql.model.GraphQLLeadGenLegalContentCheckbox;

import javax.annotation.Nullable;

public final class LeadGenLegalContentCheckboxTreeSource extends GraphQLModelHelper {
  public LeadGenLegalContentCheckboxTreeSource(@Nullable GraphQLLeadGenLegalContentCheckbox model) {
    super(model, GraphQLLeadGenLegalContentCheckbox.class);
  }

  public static LeadGenLegalContentCheckboxTreeSource fromModel(@Nullable GraphQLLeadGenLegalContentCheckbox model) {
    return new LeadGenLegalContentCheckboxTreeSource(model);
  }
}
