package X;

import com.facebook.graphql.model.GraphQLLeadGenLegalContent;

import javax.annotation.Nullable;

public final class LeadGenLegalContentTreeSource extends GraphQLModelHelper {
  public LeadGenLegalContentTreeSource(@Nullable GraphQLLeadGenLegalContent model) {
    super(model, GraphQLLeadGenLegalContent.class);
  }

  public static LeadGenLegalContentTreeSource fromModel(@Nullable GraphQLLeadGenLegalContent model) {
    return new LeadGenLegalContentTreeSource(model);
  }
}
