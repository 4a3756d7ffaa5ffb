package X;

import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;

import javax.annotation.Nullable;

public final class TreeCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails cache;

  public TreeCopier(@Nullable GraphQLQuickPromotionNativeTemplateFeedUnit model) {
    super(model, GraphQLQuickPromotionNativeTemplateFeedUnit.class);
  }

  public static TreeCopier from(@Nullable GraphQLQuickPromotionNativeTemplateFeedUnit model) {
    return new TreeCopier(model);
  }
}
