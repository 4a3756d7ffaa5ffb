package X;

import com.facebook.graphql.model.GraphQLLeadGenCreativesData;

import javax.annotation.Nullable;

public final class LeadGenCreativesDataHelper extends GraphQLModelHelper {
  public LeadGenCreativesDataHelper(@Nullable GraphQLLeadGenCreativesData model) {
    super(model, GraphQLLeadGenCreativesData.class);
  }

  public static LeadGenCreativesDataHelper create(@Nullable GraphQLLeadGenCreativesData model) {
    return new LeadGenCreativesDataHelper(model);
  }
}
