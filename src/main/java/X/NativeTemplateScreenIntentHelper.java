package X;

import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;

import javax.annotation.Nullable;

public final class NativeTemplateScreenIntentHelper extends GraphQLModelHelper {
  public NativeTemplateScreenIntentHelper(@Nullable GraphQLNativeTemplateScreenIntent model) {
    super(model, GraphQLNativeTemplateScreenIntent.class);
  }
}
