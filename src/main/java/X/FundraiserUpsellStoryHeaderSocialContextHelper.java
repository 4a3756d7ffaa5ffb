package X;

import com.facebook.graphql.model.GraphQLFundraiserUpsellStoryHeaderSocialContext;

import javax.annotation.Nullable;

public final class FundraiserUpsellStoryHeaderSocialContextHelper extends GraphQLModelHelper {
  public FundraiserUpsellStoryHeaderSocialContextHelper(@Nullable GraphQLFundraiserUpsellStoryHeaderSocialContext model) {
    super(model, GraphQLFundraiserUpsellStoryHeaderSocialContext.class);
  }
}
