package X;

import com.facebook.graphql.model.GraphQLGoodwillAnniversaryCampaign;

import javax.annotation.Nullable;

public final class GoodwillAnniversaryCampaignModelCopier extends GraphQLModelHelper {
  public GoodwillAnniversaryCampaignModelCopier(@Nullable GraphQLGoodwillAnniversaryCampaign model) {
    super(model, GraphQLGoodwillAnniversaryCampaign.class);
  }
}
