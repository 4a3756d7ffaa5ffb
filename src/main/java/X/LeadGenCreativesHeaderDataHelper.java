package X;

import com.facebook.graphql.model.GraphQLLeadGenCreativesHeaderData;

import javax.annotation.Nullable;

public final class LeadGenCreativesHeaderDataHelper extends GraphQLModelHelper {
  public LeadGenCreativesHeaderDataHelper(@Nullable GraphQLLeadGenCreativesHeaderData model) {
    super(model, GraphQLLeadGenCreativesHeaderData.class);
  }
}
