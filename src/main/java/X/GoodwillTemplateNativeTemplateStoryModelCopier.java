package X;

import com.facebook.graphql.model.GraphQLGoodwillTemplateNativeTemplateStory;

import javax.annotation.Nullable;

public final class GoodwillTemplateNativeTemplateStoryModelCopier extends GraphQLModelHelper {
  @Nullable public ActiveNowStatusDetails extras;

  public GoodwillTemplateNativeTemplateStoryModelCopier(@Nullable GraphQLGoodwillTemplateNativeTemplateStory model) {
    super(model, GraphQLGoodwillTemplateNativeTemplateStory.class);
  }
}
