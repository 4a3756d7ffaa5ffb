package X;

import com.facebook.graphql.model.GraphQLNativeTemplateScreenQuery;

import javax.annotation.Nullable;

public final class NativeTemplateScreenQueryHelper extends GraphQLModelHelper {
  public NativeTemplateScreenQueryHelper(@Nullable GraphQLNativeTemplateScreenQuery model) {
    super(model, GraphQLNativeTemplateScreenQuery.class);
  }
}
