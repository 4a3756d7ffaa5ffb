package shared;

import com.facebook.graphql.model.GraphQLVideoEndScreenNativeTemplateViews;

import javax.annotation.Nullable;

public final class VideoEndScreenNativeTemplateViewsCopier extends ModelCopier {
  public VideoEndScreenNativeTemplateViewsCopier(@Nullable GraphQLVideoEndScreenNativeTemplateViews model) {
    super(model, GraphQLVideoEndScreenNativeTemplateViews.class);
  }
}
