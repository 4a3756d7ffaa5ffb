package X;

import com.facebook.graphql.model.GraphQLNativeTemplateVersioningInfo;

import javax.annotation.Nullable;

public final class NativeTemplateVersioningInfoHelper extends GraphQLModelHelper {
  public NativeTemplateVersioningInfoHelper(@Nullable GraphQLNativeTemplateVersioningInfo model) {
    super(model, GraphQLNativeTemplateVersioningInfo.class);
  }
}
