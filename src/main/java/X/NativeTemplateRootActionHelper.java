package X;

import com.facebook.graphql.model.GraphQLNativeTemplateRootAction;

import javax.annotation.Nullable;

public final class NativeTemplateRootActionHelper extends GraphQLModelHelper {
  public NativeTemplateRootActionHelper(@Nullable GraphQLNativeTemplateRootAction model) {
    super(model, GraphQLNativeTemplateRootAction.class);
  }
}
