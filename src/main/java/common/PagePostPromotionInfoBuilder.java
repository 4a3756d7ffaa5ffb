package common;

import com.facebook.graphql.model.GraphQLPagePostPromotionInfo;

import javax.annotation.Nullable;

public final class PagePostPromotionInfoBuilder extends GraphQLModelHelper {
  public PagePostPromotionInfoBuilder(@Nullable GraphQLPagePostPromotionInfo model) {
    super(model, GraphQLPagePostPromotionInfo.class);
  }
}
