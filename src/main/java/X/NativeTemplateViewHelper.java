package X;

import com.facebook.graphql.model.GraphQLNativeTemplateView;

import javax.annotation.Nullable;

public final class NativeTemplateViewHelper extends GraphQLModelHelper {
  public NativeTemplateViewHelper(@Nullable GraphQLNativeTemplateView model) {
    super(model, GraphQLNativeTemplateView.class);
  }

  public static NativeTemplateViewHelper getTreeFor(@Nullable GraphQLNativeTemplateView model) {
    return new NativeTemplateViewHelper(model);
  }
}
