package X;

import com.facebook.graphql.model.GraphQLLeadGenCreativesCarouselData;

import javax.annotation.Nullable;

public final class LeadGenCreativesCarouselDataHelper extends GraphQLModelHelper {
  public LeadGenCreativesCarouselDataHelper(@Nullable GraphQLLeadGenCreativesCarouselData model) {
    super(model, GraphQLLeadGenCreativesCarouselData.class);
  }
}
