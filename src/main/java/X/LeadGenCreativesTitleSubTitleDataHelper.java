package X;

import com.facebook.graphql.model.GraphQLLeadGenCreativesTitleSubTitleData;

import javax.annotation.Nullable;

public final class LeadGenCreativesTitleSubTitleDataHelper extends GraphQLModelHelper {
  public LeadGenCreativesTitleSubTitleDataHelper(@Nullable GraphQLLeadGenCreativesTitleSubTitleData model) {
    super(model, GraphQLLeadGenCreativesTitleSubTitleData.class);
  }
}
