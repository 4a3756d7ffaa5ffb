package X;

import com.facebook.graphql.model.GraphQLInstreamAdsNativeTemplateViews;

import javax.annotation.Nullable;

public final class InstreamAdsNativeTemplateViewsTreeFactory extends GraphQLModelHelper {
  public InstreamAdsNativeTemplateViewsTreeFactory(@Nullable GraphQLInstreamAdsNativeTemplateViews model) {
    super(model, GraphQLInstreamAdsNativeTemplateViews.class);
  }

  public static InstreamAdsNativeTemplateViewsTreeFactory forModel(@Nullable GraphQLInstreamAdsNativeTemplateViews model) {
    return new InstreamAdsNativeTemplateViewsTreeFactory(model);
  }
}
