package X;

import com.facebook.graphql.model.GraphQLQuickPromotionAction;

import javax.annotation.Nullable;

public final class QuickPromotionActionBuilder extends GraphQLModelHelper {
  public QuickPromotionActionBuilder(@Nullable GraphQLQuickPromotionAction model) {
    super(model, GraphQLQuickPromotionAction.class);
  }
}
