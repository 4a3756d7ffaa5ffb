package X;

import com.facebook.graphql.model.GraphQLNativeTemplateBundle;

import javax.annotation.Nullable;

public final class NativeTemplateBundleHelper extends GraphQLModelHelper {
  public NativeTemplateBundleHelper(@Nullable GraphQLNativeTemplateBundle model) {
    super(model, GraphQLNativeTemplateBundle.class);
  }
}
