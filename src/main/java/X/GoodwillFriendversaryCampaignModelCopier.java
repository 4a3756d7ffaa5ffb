package X;

import com.facebook.graphql.model.GraphQLGoodwillFriendversaryCampaign;

import javax.annotation.Nullable;

public final class GoodwillFriendversaryCampaignModelCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails extras;

  public GoodwillFriendversaryCampaignModelCopier(@Nullable GraphQLGoodwillFriendversaryCampaign model) {
    super(model, GraphQLGoodwillFriendversaryCampaign.class);
  }
}
