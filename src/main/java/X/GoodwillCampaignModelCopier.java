package X;

import com.facebook.graphql.model.GraphQLGoodwillCampaign;

import javax.annotation.Nullable;

public final class GoodwillCampaignModelCopier extends GraphQLModelHelper {
  public GoodwillCampaignModelCopier(@Nullable GraphQLGoodwillCampaign model) {
    super(model, GraphQLGoodwillCampaign.class);
  }
}
