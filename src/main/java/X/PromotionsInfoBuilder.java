package X;

import com.facebook.graphql.model.GraphQLStoryPromotionsInfo;

import javax.annotation.Nullable;

public final class PromotionsInfoBuilder extends GraphQLModelHelper {
  public PromotionsInfoBuilder(@Nullable GraphQLStoryPromotionsInfo model) {
    super(model, GraphQLStoryPromotionsInfo.class);
  }

  public static PromotionsInfoBuilder from(@Nullable GraphQLStoryPromotionsInfo model) {
    return new PromotionsInfoBuilder(model);
  }
}
